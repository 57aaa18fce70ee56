/*
 * Binds a drawer row to a DrawerModel: the observable visible flag shows or hides the drawer
 * image, the observable earnCoin string fills the text, and a click on the root posts a
 * DelayedCallbackTask carrying the model's callback and opens the model's destination. Bit 0x1
 * marks a visible change, 0x2 an earnCoin change, 0x4 a new model and 0x8 a full refresh. Each
 * view update in executeBindings is gated by the mask of the bits that feed it.
 */
package app.databinding;

import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.action.Navigator;
import app.home.DelayedCallbackTask;
import app.home.DrawerCallback;
import app.home.DrawerModel;
import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

public final class DrawerEarnCoinBinding extends ItemImageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 and 4 take views found by id; slots 1 and 2 hold the tagged text and image.
        sViewsWithIds.put(R.id.drawerImage, 3);
        sViewsWithIds.put(R.id.earnCoinText, 4);
    }

    // listeners
    public DelayedClickListener mModelRootAndroidV;

    // state
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CustomTextView earnCoinText;

    public DrawerEarnCoinBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, sViewsWithIds));
    }

    private DrawerEarnCoinBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(rootView, (CustomImageView) bindings[2], bindingComponent);
        // views mapped by id but not kept; the casts only check their types
        CustomImageView drawerIdImage = (CustomImageView) bindings[3];
        CustomTextView earnCoinIdText = (CustomTextView) bindings[4];
        this.drawerImage.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept as a field because it carries the click
        // listener.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.earnCoinText = (CustomTextView) bindings[1];
        this.earnCoinText.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving mid-bind set new bits for a later
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawerModel model = mModel;
        int drawerImageVisibleGone = 0;
        DelayedClickListener modelRootAndroidV = null;
        String modelEarnCoin = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers a visible change, a new model or a full refresh.
            long visibleDirtyFlags = dirtyFlags & 0xdL;
            if (visibleDirtyFlags != 0) {
                ObservableBoolean modelVisibleObj = null;
                if (model != null) {
                    modelVisibleObj = model.visible;
                }
                // Slot 0 observes the model's visible field; a null model passes null and drops
                // observation of an earlier field.
                updateRegistration(0, modelVisibleObj);
                boolean modelVisible = false;
                if (modelVisibleObj != null) {
                    modelVisible = modelVisibleObj.get();
                }
                if (visibleDirtyFlags != 0) {
                    if (modelVisible) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // Visibility defaults to 0 (View.VISIBLE). A false flag or a missing model or
                // field gives 8, the value of View.GONE.
                if (!modelVisible) {
                    drawerImageVisibleGone = 8;
                }
            }

            // The listener is rebuilt only for a new model or a full refresh (mask 0xc). With a
            // null model it stays null, and the root's click handler is cleared below.
            if ((dirtyFlags & 0xcL) != 0 && model != null) {
                modelRootAndroidV = mModelRootAndroidV;
                if (modelRootAndroidV == null) {
                    modelRootAndroidV = new DelayedClickListener();
                    mModelRootAndroidV = modelRootAndroidV;
                }
                modelRootAndroidV.model = model;
            } else {
                modelRootAndroidV = null;
            }

            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> modelEarnCoinObj = null;
                if (model != null) {
                    modelEarnCoinObj = model.earnCoin;
                }
                // Slot 1 watches earnCoin under mask 0xe, so a visibility-only change skips the
                // text.
                updateRegistration(1, modelEarnCoinObj);
                if (modelEarnCoinObj != null) {
                    modelEarnCoin = modelEarnCoinObj.get();
                }
            }
        } else {
            modelEarnCoin = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.drawerImage.setVisibility(drawerImageVisibleGone);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.root.setOnClickListener(modelRootAndroidV);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.earnCoinText, modelEarnCoin);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in every mask checked in executeBindings, so overwriting the bits still
            // redraws everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted: the model is stored, bit 0x4 set and a rebind scheduled. Other
        // ids return false.
        if (3 == variableId) {
            mModel = (DrawerModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeModelVisible((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeModelEarnCoin((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModelVisible(ObservableBoolean visible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only fieldId 0 marks visibility dirty, and the true result requests a
                    // rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelEarnCoin(ObservableField<String> earnCoin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * model is assigned in executeBindings before the listener is attached, which happens only
     * with a non-null model.
     */
    public static final class DelayedClickListener implements View.OnClickListener {
        public DrawerModel model;

        @Override
        public final void onClick(View arg0) {
            DrawerModel model = this.model;
            // A Handler made with no arguments binds to the calling thread's Looper, which is the
            // main thread for a click, so the task runs there after 800 ms.
            Handler handler = new Handler();
            DrawerCallback callback = model.callback;
            handler.postDelayed(new DelayedCallbackTask(callback, 0), 800L);
            // Navigation starts right away; the task posted above runs only after the delay.
            Navigator.openBackup(model.destination);
        }
    }
}
