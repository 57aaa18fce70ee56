/*
 * Binds a layout that shows a fixed version text in titleText and holds a logo image. Nothing is
 * observed, so the text is written only on a full refresh. The constructor's invalidateAll sets
 * bit 0x2, and executeBindings writes the text only when that bit was pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.forms.ManageProjectViewModel;
import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

public final class VersionLabelBinding extends SingleTextBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 2 takes the logo by id; slot 0 is the root and slot 1 the tagged title.
        sViewsWithIds.put(R.id.logo, 2);
    }

    // state
    public long mDirtyFlags = -1L;

    public VersionLabelBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, sViewsWithIds));
    }

    private VersionLabelBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (CustomTextView) bindings[1]);
        // the logo view is mapped but not kept; the cast only checks its type
        CustomImageView logoImage = (CustomImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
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
        synchronized (this) {
            // Bits are read and cleared under the lock. After the first pass, only invalidateAll
            // sets them again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, "v1.0.4");
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1 with the single bit that executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 returns true without storing the value or marking anything dirty, so setting it
        // does not cause a rebind. Other ids return false.
        if (3 == variableId) {
            // the model is accepted but not used by this layout
            ManageProjectViewModel model = (ManageProjectViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because executeBindings registers no observable fields.
        return false;
    }

}
