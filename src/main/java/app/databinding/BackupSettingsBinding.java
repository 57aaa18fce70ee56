/*
 * Binds a backup-settings card to a BackupSettingViewModel: the switch mirrors auto-backup, the
 * subtitle shows the account name, the icon shows only when signed in, and the text views open the
 * backup screen or start a backup. Field observers and setVariable only set bits in dirtyFlags and
 * ask for a rebind. executeBindings later takes a snapshot of those bits, re-reads only the
 * view-model fields whose bits are set, and updates only the matching views. The two nested click
 * listeners are created once and reused, with their viewModel pointed at the current one on each
 * rebind.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;

import app.action.Navigator;
import app.binding.BindingAdapters;
import app.common.DateUtils;
import app.settings.ui.AutoBackupSwitchListener;
import app.settings.ui.BackupClickListener;
import app.settings.ui.DismissDialogListener;
import app.settings.ui.BackupSettingViewModel;
import app.util.UiHelper;

public final class BackupSettingsBinding extends SettingsBinding  {

    /**
     * Maps the ids of views that have no binding tag to array slots 7 to 10 in the array
     * mapBindings fills. Slots 0 to 6 come from tagged views.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.fixedView, 7);
        viewsWithIds.put(R.id.dividerOne, 8);
        viewsWithIds.put(R.id.autoBackupDivider, 9);
        viewsWithIds.put(R.id.backupNowDivider, 10);
    }

    /**
     * Cached so that every rebind reuses one instance of each listener; executeBindings creates
     * them lazily and only swaps their viewModel.
     */
    public OpenBackupClickListener openBackupListener;
    public BackupNowClickListener backupNowListener;
    // bit 0: signed in, bit 1: account name, bit 2: auto backup, bit 3: view model, bit 4: invalidate all
    public long dirtyFlags = -1L;

    public BackupSettingsBinding(@NonNull View root, @Nullable DataBindingComponent bindingcomponent) {
        // 11 is the size of the view array, covering tagged slots 0 to 6 plus the four id-mapped
        // slots.
        this(bindingcomponent, root, mapBindings(bindingcomponent, root, 11, null, viewsWithIds));
    }

    private BackupSettingsBinding(DataBindingComponent bindingcomponent, View root, Object[] bindings) {
        super(bindingcomponent, root,
            (SwitchCompat) bindings[1],
            (CustomTextView) bindings[2],
            (CustomImageView) bindings[6],
            (CustomTextView) bindings[5],
            (CustomTextView) bindings[3],
            (CustomTextView) bindings[4]
        );
        View autoBackupDivider = ((View) bindings[9]);
        View backupNowDivider = ((View) bindings[10]);
        View dividerOne = ((View) bindings[8]);
        ConstraintLayout fixedView = ((ConstraintLayout) bindings[7]);
        // The tags were needed only so mapBindings could locate these views; they are cleared once
        // the views are held.
        BackupSettingsBinding.this.switchView.setTag(null);
        BackupSettingsBinding.this.titleText.setTag(null);
        BackupSettingsBinding.this.iconView.setTag(null);
        BackupSettingsBinding.this.subtitleText.setTag(null);
        BackupSettingsBinding.this.valueText.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        BackupSettingsBinding.this.labelText.setTag(null);
        this.setRootTag(root);
        // Runs last so the first executeBindings sees a full invalidate and writes every view.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 16 is bit 4, and every mask in executeBindings includes it, so a full invalidate
                // rewrites every view.
                this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the only variable id this layout accepts; any other id returns false so the caller
        // knows the variable does not belong here.
        if (3 == variableId) {
            this.viewModel = (BackupSettingViewModel) variable;
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }
            this.notifyPropertyChanged(3);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // signedIn, 1 for accountName, 2 for autoBackup.
        switch (localFieldId) {
        case 0 :
            return onChangeSignedIn((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeAccountName((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeAutoBackup((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignedIn(ObservableBoolean field, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole observable changed. Returning true tells the framework to
            // schedule a rebind; any other property id is ignored.
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAccountName(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAutoBackup(ObservableBoolean field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        boolean autoBackup = false;
        BackupNowClickListener backupNowClick = null;
        boolean signedIn = false;
        OpenBackupClickListener openBackupClick = null;
        AutoBackupSwitchListener switchListener = null;
        String accountName = null;
        int iconVisibility = 0;
        // Snapshot and clear under the lock, so that a change arriving while views are being
        // written sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BackupSettingViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is bits 0, 3 and 4, so signed-in is re-read when that field fired, when the
            // view model was replaced or on a full invalidate.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean signedInField = null;
                if (viewModel != null) {
                    signedInField = viewModel.signedIn;
                }
                // Moves slot 0's listener to the current field and detaches it from any field of a
                // previous view model. With a null field nothing is observed and signedIn stays
                // false.
                this.updateRegistration(0, signedInField);
                if (signedInField != null) {
                    signedIn = signedInField.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (signedIn) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // For example, signedIn false gives View.GONE, so the icon takes no space.
                iconVisibility = signedIn ? View.VISIBLE : View.GONE;
            }
            // 0x18 covers only a view-model change or a full invalidate. With a null view model
            // the listeners stay null, so the listener block below clears every click handler.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                openBackupClick = this.openBackupListener;
                if (openBackupClick == null) {
                    openBackupClick = new OpenBackupClickListener();
                    this.openBackupListener = openBackupClick;
                }
                openBackupClick.viewModel = viewModel;
                switchListener = viewModel.summary;
                backupNowClick = this.backupNowListener;
                if (backupNowClick == null) {
                    backupNowClick = new BackupNowClickListener();
                    this.backupNowListener = backupNowClick;
                }
                backupNowClick.viewModel = viewModel;
            }
            // 0x1a is bits 1, 3 and 4: the account name changed, the view model changed or all is
            // invalid.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> accountNameField = null;
                if (viewModel != null) {
                    accountNameField = viewModel.accountName;
                }
                this.updateRegistration(1, accountNameField);
                if (accountNameField != null) {
                    accountName = accountNameField.get();
                }
            }
            // 0x1c is bits 2, 3 and 4, following the same pattern for auto-backup.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean autoBackupField = null;
                if (viewModel != null) {
                    autoBackupField = viewModel.autoBackup;
                }
                this.updateRegistration(2, autoBackupField);
                if (autoBackupField != null) {
                    autoBackup = autoBackupField.get();
                }
            }
        }

        // Example: toggling autoBackup sets only 0x4. 0x4 & 0x1c is non-zero, so the switch is
        // re-checked. 0x4 & 0x18, 0x4 & 0x19 and 0x4 & 0x1a are all zero, so the listeners, icon
        // and subtitle are left untouched.
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setSwitchChecked(this.switchView, autoBackup);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setSwitchListener(this.switchView, switchListener);
            // The title and value texts both start a backup; the subtitle and label both open the
            // backup screen.
            this.titleText.setOnClickListener(backupNowClick);
            this.subtitleText.setOnClickListener(openBackupClick);
            this.valueText.setOnClickListener(backupNowClick);
            this.labelText.setOnClickListener(openBackupClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, accountName);
        }
    }

    /**
     * Opens a bottom sheet in which the user names a backup file and confirms it.
     */
    public static final class BackupNowClickListener implements android.view.View.OnClickListener {
        public BackupSettingViewModel viewModel;

        @Override
        public final void onClick(View view) {
            // executeBindings attaches this listener only after pointing it at a non-null view
            // model, whose activity hosts the sheet.
            BackupSettingViewModel viewModel = this.viewModel;
            Activity activity = viewModel.activity;
            SearchBarBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.backup_file_name_dialog, null, false);
            final BottomSheetDialog dialog = new BottomSheetDialog(activity);
            dialog.setContentView(
                dialogBinding.getRoot()
            );
            UiHelper.setSheetBackground(dialog);
            // Pre-fills a default name, Backup- followed by the current date, which the user can
            // edit.
            String fileName = "Backup-" + DateUtils.getCurrentDate();
            dialogBinding.searchInput.setText(fileName);
            DismissDialogListener dismissListener = new DismissDialogListener(dialog);
            // The clear icon dismisses the sheet without backing up.
            dialogBinding.clearIcon.setOnClickListener(dismissListener);
            // The confirm button gets the view model, the dialog binding and the dialog, so the
            // entered name and the sheet are both available to it.
            BackupClickListener backupListener = new BackupClickListener(viewModel, dialogBinding, dialog);
            dialogBinding.searchButton.setOnClickListener(backupListener);
            dialog.show();
        }
    }

    public static final class OpenBackupClickListener implements android.view.View.OnClickListener {
        public BackupSettingViewModel viewModel;

        @Override
        public final void onClick(View view) {
            // Hands navigation to Navigator using the current view model's activity.
            Navigator.openBackup(viewModel.activity);
        }
    }
}
