/*
 * Binds the Drive backup screen to a BackupPresenter and forwards part of it to an included child
 * binding. The presenter's noAccount and loading booleans are observed as local fields 0 and 1;
 * they switch the visibility of the sign-in button and the progress bar. Replacing the presenter
 * also hands its emptyState to the child and re-points a reused click listener that calls
 * presenter.signIn. Invalidation, the pending check and the lifecycle owner are passed down to the
 * child, and each binding pass ends by running the child's own pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.lanvevan.myproject.R;

import app.databinding.FragmentBackupBinding;
import app.databinding.ItemDetailBinding;
import app.forms.SearchState;
import backup.BackupPresenter;

/**
 * Binding of fragment_google_drive_backup: the Drive list, the included empty_error_layout bound
 * to presenter.emptyState, a progress bar shown while presenter.loading, and a sign-in button
 * shown while presenter.noAccount. Dirty bits: 0x1 noAccount, 0x2 loading, 0x4 presenter, 0x8
 * full rebind.
 */
public class GoogleDriveBackupBinding extends FragmentBackupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots; the root (slot 0) includes empty_error_layout, and that
        // layout's binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"empty_error_layout"},
                new int[] {3},
                new int[] {R.layout.empty_error_layout});
        // The swipe layout and list have ids but no expressions, so mapBindings finds them by id
        // and places them in slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final ProgressBar mboundView1;
    @NonNull
    public final MaterialButton mboundView2;
    @Nullable
    public final ItemDetailBinding mboundView3;

    public SignInClickListener mPresenterSignInListener;
    // dirty flag
    public long mDirtyFlags = -1L;

    public GoogleDriveBackupBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GoogleDriveBackupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list is taken from slot 5 and the swipe layout from slot 4, matching sViewsWithIds.
        super(bindingComponent, root, 2, (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ItemDetailBinding) bindings[3];
        // Registers the included binding as contained by this one, so its rebind requests are
        // handled through this parent.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind here also refreshes the included block
        // when its own item is unchanged.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the child counts as pending here.
        return mboundView3.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setPresenter((BackupPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable BackupPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // 0x4 lies in all three masks (0xd, 0xe, 0xc), so a new presenter re-reads both flags
            // and passes on the empty state and the click listener again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is presenter.noAccount and 1 is presenter.loading.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        // Example: a loading change arrives as localFieldId 1 and sets 1L << 1 = 0x2, which only
        // mask 0xe matches, so just the progress bar is updated.
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BackupPresenter presenter = this.presenter;
        int noAccountVisibility = 0;
        int loadingVisibility = 0;
        SearchState emptyState = null;
        SignInClickListener signInListener = null;

        // 0xd is noAccount, presenter or full rebind; a missing presenter or flag yields GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableBoolean noAccount = presenter != null ? presenter.noAccount : null;
            updateRegistration(0, noAccount);
            boolean noAccountGet = noAccount != null && noAccount.get();
            noAccountVisibility = noAccountGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean loading = presenter != null ? presenter.loading : null;
            updateRegistration(1, loading);
            boolean loadingGet = loading != null && loading.get();
            loadingVisibility = loadingGet ? View.VISIBLE : View.GONE;
        }
        // The empty state and listener are taken only when a presenter exists; without one both
        // stay null, which clears the child's item and the button's click listener below.
        if ((dirtyFlags & 0xcL) != 0 && presenter != null) {
            emptyState = presenter.emptyState;
            signInListener = (mPresenterSignInListener == null)
                    ? (mPresenterSignInListener = new SignInClickListener()) : mPresenterSignInListener;
            signInListener.value = presenter;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setVisibility(noAccountVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setOnClickListener(signInListener);
            this.mboundView3.setItem(emptyState);
        }
        // Runs the child's pending bindings in this same pass, after its item has been set above.
        executeBindingsOn(mboundView3);
    }

    /* Listener Stub Implementations */
    public static class SignInClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings before the listener is attached, so it holds the presenter that
         * was current at the last rebind with one.
         */
        public BackupPresenter value;

        @Override
        public void onClick(View arg0) {
            this.value.signIn();
        }
    }
}
