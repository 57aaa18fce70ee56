/*
 * Binds a backup screen's two buttons to a BackupHelper. Setting the helper marks a dirty bit and
 * requests a rebind, and executeBindings later points the buttons at cached click listeners that
 * carry that helper. The first button starts a system create-document request for a new backup
 * file. The second shows a note dialog whose OK button hands the helper to
 * FilePickerDialogListener.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;

import app.common.DateUtils;
import ui.BackupHelper;
import ui.FilePickerDialogListener;

public final class BackupBinding extends TabsScreenBinding {
    /**
     * Maps each layout view id to its slot in the array mapBindings fills. Slots 0 to 2 are left
     * for the views found by binding tag: the root coordinator and the two buttons.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cached across rebinds, so each pass only swaps the helper the listener carries instead of
     * allocating a new listener.
     */
    public CreateBackupClickListener createBackupListener;
    public InsertDataClickListener insertDataListener;
    /**
     * Dirty bits: 1 means the helper changed and 2 means everything must rebind. executeBindings
     * reads and clears them under the instance lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.options, 4);
        sViewsWithIds.put(R.id.backupUpload, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.bottomCard, 8);
        sViewsWithIds.put(R.id.title, 9);
    }

    public BackupBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private BackupBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (CustomImageView) bindings[5], (CoordinatorLayout) bindings[0],
                (CustomImageView) bindings[4], (MaterialButton) bindings[2], (MaterialButton) bindings[1],
                (TabLayout) bindings[6], (Toolbar) bindings[3], (ViewPager) bindings[7]);
        this.mDirtyFlags = -1L;
        this.coordinator.setTag(null);
        this.secondButton.setTag(null);
        this.firstButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { this.mDirtyFlags = 2; }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return this.mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable this binding accepts. Any other id returns false, so the
        // caller knows the variable was not applied here.
        if (3 == variableId) {
            this.setScreenState((BackupHelper) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setScreenState(@Nullable BackupHelper screenState) {
        this.screenState = screenState;
        synchronized(this) { this.mDirtyFlags |= 1; }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: return false;
            default: return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset in one locked step. A change that arrives during the pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BackupHelper screenState = this.screenState;
        // Mask 3 covers both the helper bit and the full-rebind bit. For example, after
        // setScreenState the flags are 1; 1 & 3 is nonzero, so the listeners are rebound.
        long screenStateDirtyFlags = dirtyFlags & 3;
        CreateBackupClickListener screenStateCreateBackupListener;
        InsertDataClickListener screenStateInsertDataListener;

        if (screenStateDirtyFlags != 0 && screenState != null) {
            screenStateCreateBackupListener = this.createBackupListener;
            if (screenStateCreateBackupListener == null) {
                screenStateCreateBackupListener = new CreateBackupClickListener();
                this.createBackupListener = screenStateCreateBackupListener;
            }
            screenStateCreateBackupListener.value = screenState;
            screenStateInsertDataListener = this.insertDataListener;
            if (screenStateInsertDataListener == null) {
                screenStateInsertDataListener = new InsertDataClickListener();
                this.insertDataListener = screenStateInsertDataListener;
            }
            screenStateInsertDataListener.value = screenState;
        } else {
            // With no helper, both listeners stay null, so the buttons below lose any click
            // handler left from an earlier helper.
            screenStateCreateBackupListener = null;
            screenStateInsertDataListener = null;
        }
        if (screenStateDirtyFlags != 0) {
            this.secondButton.setOnClickListener(screenStateInsertDataListener);
            this.firstButton.setOnClickListener(screenStateCreateBackupListener);
        }
    }
    /* Listener Stub Implementations */
    public static final class CreateBackupClickListener implements View.OnClickListener {
        /**
         * Assigned by executeBindings whenever a non-null helper is bound, before the listener
         * reaches a button.
         */
        public BackupHelper value;

        @Override
        public void onClick(View arg0) {
            BackupHelper helper = this.value;
            // Opens the system create-document picker for an openable file of any MIME type. The
            // suggested name is built from a fixed prefix, DateUtils.getCurrentDate() and the
            // current millisecond count. The chosen location returns to the helper's activity in
            // onActivityResult with request code 125.
            Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("*/*");
            intent.putExtra("android.intent.extra.TITLE",
                    "myProject_backup_" + DateUtils.getCurrentDate() + "_" + System.currentTimeMillis());
            helper.activity.startActivityForResult(intent, 125);
        }
    }
    public static final class InsertDataClickListener implements View.OnClickListener {
        public BackupHelper value;

        @Override
        public void onClick(View arg0) {
            BackupHelper helper = this.value;
            // Shows a note dialog over the helper's activity. Only pressing OK moves on, handing
            // the same helper to FilePickerDialogListener.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(helper.activity);
            builder.setTitle("Note");
            builder.setMessage("Please select backup file generated from myProject system\n\"myProject_backup_\"");
            builder.setPositiveButton("OK", new FilePickerDialogListener(helper));
            builder.show();
        }
    }
}
