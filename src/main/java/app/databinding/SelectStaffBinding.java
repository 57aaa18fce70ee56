/*
 * Binds an EmptyStaffViewModel's empty state to the select-staff screen by tracking dirty bits.
 * Setters and observable callbacks OR bits into mDirtyFlags under the instance lock and then
 * request a rebind. executeBindings copies and clears the flags, registers each changed observable
 * in its slot, and then writes only the views whose bits are set. A new model or a full
 * invalidation refreshes every view, because each mask tested includes 0x10 and 0x20. The fab's
 * listener is created once and then reused, and it receives the current model on each rebind.
 */
package app.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.action.Navigator;
import app.forms.SearchState;
import app.staff.EmptyStaffViewModel;

/**
 * Binding of activity_select_staff: the staff list, its toolbar, the add-staff button and the
 * empty state (icon, title, text), shown while viewModel.emptyState.isEmpty is true. Dirty bits:
 * 0x1 isEmpty, 0x2 selectedId, 0x4 searchQuery, 0x8 dateLabel, 0x10 new view model, 0x20
 * everything invalidated.
 */
public final class SelectStaffBinding extends ViewDataBinding {
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views looked up by id take the slots after the four tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 have no binding expressions, so mapBindings finds them by view id rather
        // than by tag.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.fab, 7);
    }

    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final CustomImageView emptyImage;
    @NonNull
    public final CustomTextView emptyTitle;
    @NonNull
    public final CustomTextView emptyText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ExtendedFloatingActionButton fab;
    @Bindable
    public EmptyStaffViewModel viewModel;
    public AddStaffClickListener addStaffListener;
    public long mDirtyFlags = -1L;

    public SelectStaffBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There are eight slots in all: the root at 0, the four tagged empty-state views at 1 to
        // 4, and the three id-mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SelectStaffBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Four observable slots: the empty state's isEmpty, icon, title and text.
        super(bindingComponent, root, 4);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.emptyLayout = (LinearLayout) bindings[1];
        this.emptyLayout.setTag(null);
        this.emptyImage = (CustomImageView) bindings[2];
        this.emptyImage.setTag(null);
        this.emptyTitle = (CustomTextView) bindings[3];
        this.emptyTitle.setTag(null);
        this.emptyText = (CustomTextView) bindings[4];
        this.emptyText.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        this.recyclerView = (RecyclerView) bindings[6];
        this.fab = (ExtendedFloatingActionButton) bindings[7];
        // Links the root view to this binding so the binding can later be looked up from the view.
        this.setRootTag(root);
        // Sets the 0x20 bit, so the first executeBindings writes every view even before any model
        // is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 is enough, because every mask in executeBindings includes it, so all
            // views refresh whatever other bits were pending.
            this.mDirtyFlags = 0x20L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id 3 is the same one setViewModel notifies for, so it selects the viewModel
        // variable; any other id returns false.
        if (3 == variableId) {
            setViewModel((EmptyStaffViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Marks 0x10 so the next pass re-reads every field and the listener. With a null model the
     * empty layout is hidden, the icon and texts are cleared, and the fab loses its click
     * listener.
     */
    public void setViewModel(@Nullable EmptyStaffViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n follows the field registered under n in executeBindings and sets dirty bit 1 << n.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 4) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change that arrives during the
        // view writes sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EmptyStaffViewModel viewModel = this.viewModel;
        // With no model every observable below is null, so old registrations are dropped and each
        // view gets its empty value.
        SearchState emptyState = viewModel != null ? viewModel.emptyState : null;
        int emptyVisibility = View.GONE;
        Integer imageRes = null;
        String title = null;
        String text = null;
        AddStaffClickListener listener = null;

        // 0x31 is isEmpty's own bit 0x1 plus 0x10 and 0x20. The next three blocks follow the same
        // pattern with 0x2, 0x4 and 0x8.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableBoolean isEmpty = emptyState != null ? emptyState.isEmpty : null;
            // Replaces whatever was observed in slot 0, so a previous empty state's isEmpty stops
            // triggering rebinds here.
            updateRegistration(0, isEmpty);
            // The empty state replaces the list while isEmpty is true.
            emptyVisibility = isEmpty != null && isEmpty.get() ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<Integer> selectedId = emptyState != null ? emptyState.selectedId : null;
            updateRegistration(1, selectedId);
            imageRes = selectedId != null ? selectedId.get() : null;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<String> searchQuery = emptyState != null ? emptyState.searchQuery : null;
            updateRegistration(2, searchQuery);
            title = searchQuery != null ? searchQuery.get() : null;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableField<String> dateLabel = emptyState != null ? emptyState.dateLabel : null;
            updateRegistration(3, dateLabel);
            text = dateLabel != null ? dateLabel.get() : null;
        }
        // The listener depends only on the model reference, so it is refreshed only on 0x10 or
        // 0x20; with a null model it stays null.
        if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
            listener = this.addStaffListener;
            if (listener == null) {
                listener = new AddStaffClickListener();
                this.addStaffListener = listener;
            }
            // The cached listener is pointed at the new model rather than replaced, so repeated
            // model changes allocate nothing.
            listener.value = viewModel;
        }

        // Views are written after all values are read, under the same masks, so each view is
        // touched only when its value was recomputed.
        if ((dirtyFlags & 0x31L) != 0) {
            this.emptyLayout.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null or 0 id clears the icon.
            this.emptyImage.setImageResource(imageRes != null ? imageRes : 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.emptyTitle, title);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, text);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // When the model is null, the listener is null here and the fab's click handler is
            // removed.
            this.fab.setOnClickListener(listener);
        }
    }

    /**
     * The add button opens the staff form for a new staff member; the list shows it on return.
     */
    public static final class AddStaffClickListener implements View.OnClickListener {
        public EmptyStaffViewModel value;

        @Override
        public void onClick(View v) {
            // value is non-null while the listener is attached, because it is set just before the
            // fab receives the listener.
            Activity activity = value.lhActivity;
            Navigator.openAddStaff(activity, -1, false);
        }
    }
}
