/*
 * Holds view references for a layout that has no bound variables or expressions. The root, close
 * image, backup-name edit text and backup button are located and handed to SearchBarBinding.
 * executeBindings only clears the dirty flag, so a bind pass changes no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomEditText;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.google.android.material.button.MaterialButton;

public final class BackupDialogBinding extends SearchBarBinding {
    public long dirtyFlags = -1;

    public BackupDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The bindings array has 6 slots: 0 is the root and 1 to 5 are the ids in sViewsWithIds.
        // The super call takes the button at 5, the edit text at 4 and the image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }
    private BackupDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[5], (CustomEditText) bindings[4], (CustomImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // One bit is enough here, because there is nothing to recompute and only the pending
            // state matters.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as accepted without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // this layout has no bound expressions
        synchronized(this) {
            // Clearing the flag is the whole bind; after it, hasPendingBindings returns false.
            dirtyFlags = 0;
        }
    }
@Nullable
@SuppressWarnings("UnnecessaryLocalVariable")
public static final android.util.SparseIntArray sViewsWithIds;
static {
    final android.util.SparseIntArray views = new android.util.SparseIntArray();
    // Slots 2 and 3 are located but not passed to the superclass or kept in a field.
    views.put(R.id.closeImage, 1);
    views.put(R.id.backupData, 2);
    views.put(R.id.backupMassage, 3);
    views.put(R.id.backupNameEditText, 4);
    views.put(R.id.backup, 5);
    sViewsWithIds = views;
}
}
