/*
 * Binds a four-option filter dialog to a FilterDialogCallback whose observable integer filter
 * holds the selected option. Tapping an option layout writes 1 to 4 into that field. The
 * registered field change sets dirty bit 0x1, a rebind follows, and executeBindings shows only the
 * check icon whose number matches. Setting the callback or invalidating also rebuilds the five
 * reused click listeners. The apply button stores the filter in PreferenceStore and, when both a
 * callback and a dialog are present, notifies the callback and dismisses the dialog.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.attendance.StaffListFragment;
import app.datastore.PreferenceStore;
import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.google.android.material.button.MaterialButton;
import app.filter.FilterCallback;
import app.dialog.FilterDialogCallback;

public final class FilterDialogBinding extends SingleValueBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;
    /**
     * 0x1 means the filter value changed, 0x2 the callback was set and 0x4 a full invalidate; the
     * initial -1 keeps everything dirty until the constructor resets it.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout layoutOption1;
    @NonNull
    public final CustomImageView iconOption1;
    @NonNull
    public final CoordinatorLayout layoutOption2;
    @NonNull
    public final CustomImageView iconOption2;
    @NonNull
    public final CoordinatorLayout layoutOption3;
    @NonNull
    public final CustomImageView iconOption3;
    @NonNull
    public final CoordinatorLayout layoutOption4;
    @NonNull
    public final CustomImageView iconOption4;
    @NonNull
    public final MaterialButton applyButton;
    /**
     * Each listener is created on first bind and reused afterwards; only its callback reference is
     * replaced.
     */
    public StatusOneListener statusOneListener;
    public StatusTwoListener statusTwoListener;
    public ApplyFilterListener applyListener;
    public StatusThreeListener statusThreeListener;
    public StatusFourListener statusFourListener;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.filterLayout, 10);
    }

    public FilterDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Slots 1 to 9 are the tagged views in layout order: each option layout followed by its
        // icon, then the apply button.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexMap);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.layoutOption1 = (CoordinatorLayout) bindings[1];
        this.layoutOption1.setTag(null);
        this.iconOption1 = (CustomImageView) bindings[2];
        this.iconOption1.setTag(null);
        this.layoutOption2 = (CoordinatorLayout) bindings[3];
        this.layoutOption2.setTag(null);
        this.iconOption2 = (CustomImageView) bindings[4];
        this.iconOption2.setTag(null);
        this.layoutOption3 = (CoordinatorLayout) bindings[5];
        this.layoutOption3.setTag(null);
        this.iconOption3 = (CustomImageView) bindings[6];
        this.iconOption3.setTag(null);
        this.layoutOption4 = (CoordinatorLayout) bindings[7];
        this.layoutOption4.setTag(null);
        this.iconOption4 = (CustomImageView) bindings[8];
        this.iconOption4.setTag(null);
        this.applyButton = (MaterialButton) bindings[9];
        this.applyButton.setTag(null);
        setRootTag(root);
        // Forces the first bind so the icons reflect the current filter and the clicks are wired.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone falls inside both the 0x6 and the 0x7 masks, so the next pass rebinds
                // the listeners and the icons.
                dirtyFlags = 0x4L;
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
        boolean variableSet = true;
            // Variable id 3 is the dialog's callback; other ids are rejected with false.
            if (3 == variableId) {
                setViewModel((FilterDialogCallback) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable FilterDialogCallback ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 means the listeners must be retargeted and the filter field re-registered.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made on viewModel.filter in executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField<?> viewModelFilter = (ObservableField<?>) object;
        // Field id 0 means the whole observable changed, which is what ObservableField.set
        // reports; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only 0x1 is set, so the next pass refreshes the icons but keeps the current
                    // listeners.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during binding schedule
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FilterDialogCallback viewModel = this.viewModel;
        StatusOneListener statusOneClick = null;
        StatusTwoListener statusTwoClick = null;
        ApplyFilterListener applyFilterClick = null;
        StatusThreeListener statusThreeClick = null;
        StatusFourListener statusFourClick = null;
        ObservableField<Integer> viewModelFilter = null;
        int iconOneVisibility = 0;
        int iconTwoVisibility = 0;
        int iconThreeVisibility = 0;
        int iconFourVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // Listeners are rebuilt only when the callback changed or everything was invalidated.
            // A bare filter change skips this step, and a null callback leaves them all null.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                statusOneClick = statusOneListener;
                if (statusOneClick == null) {
                    statusOneClick = new StatusOneListener();
                    statusOneListener = statusOneClick;
                }
                statusOneClick.value = viewModel;
                applyFilterClick = applyListener;
                if (applyFilterClick == null) {
                    applyFilterClick = new ApplyFilterListener();
                    applyListener = applyFilterClick;
                }
                applyFilterClick.value = viewModel;
                statusTwoClick = statusTwoListener;
                if (statusTwoClick == null) {
                    statusTwoClick = new StatusTwoListener();
                    statusTwoListener = statusTwoClick;
                }
                statusTwoClick.value = viewModel;
                statusThreeClick = statusThreeListener;
                if (statusThreeClick == null) {
                    statusThreeClick = new StatusThreeListener();
                    statusThreeListener = statusThreeClick;
                }
                statusThreeClick.value = viewModel;
                statusFourClick = statusFourListener;
                if (statusFourClick == null) {
                    statusFourClick = new StatusFourListener();
                    statusFourListener = statusFourClick;
                }
                statusFourClick.value = viewModel;
            }

            if (viewModel != null) {
                viewModelFilter = viewModel.filter;
            }
            // Re-registers slot 0 on the current filter field, dropping any registration on a
            // previous callback's field; a null field simply unregisters.
            updateRegistration(0, viewModelFilter);
            // A missing field or a null value unboxes to 0, which matches no option, so all four
            // icons become GONE. A filter of 3 makes isStatusThree true, so only iconOption3 is
            // VISIBLE.
            int selectedStatus = ViewDataBinding.safeUnbox(viewModelFilter != null ? viewModelFilter.get() : null);
            boolean isStatusOne = 1 == selectedStatus;
            boolean isStatusThree = 3 == selectedStatus;
            boolean isStatusTwo = 2 == selectedStatus;
            boolean isStatusFour = 4 == selectedStatus;

            // record which branch of each visibility expression was taken
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= isStatusOne ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= isStatusThree ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= isStatusTwo ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= isStatusFour ? 0x400L : 0x200L;
            }

            iconThreeVisibility = isStatusThree ? View.VISIBLE : View.GONE;
            iconTwoVisibility = isStatusTwo ? View.VISIBLE : View.GONE;
            iconOneVisibility = isStatusOne ? View.VISIBLE : View.GONE;
            iconFourVisibility = isStatusFour ? View.VISIBLE : View.GONE;
        }
        // With a null callback the locals are still null here, so all five views have their click
        // listeners cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutOption1.setOnClickListener(statusOneClick);
            this.layoutOption2.setOnClickListener(statusTwoClick);
            this.layoutOption3.setOnClickListener(statusThreeClick);
            this.layoutOption4.setOnClickListener(statusFourClick);
            this.applyButton.setOnClickListener(applyFilterClick);
        }
        // Icons are updated for any dirty bit, including a bare filter change from an option tap.
        if ((dirtyFlags & 0x7L) != 0) {
            this.iconOption1.setVisibility(iconOneVisibility);
            this.iconOption2.setVisibility(iconTwoVisibility);
            this.iconOption3.setVisibility(iconThreeVisibility);
            this.iconOption4.setVisibility(iconFourVisibility);
        }
    }

    public static final class StatusFourListener implements View.OnClickListener {
        public FilterDialogCallback value;

        @Override
        public final void onClick(View arg0) {
            // Writing the field triggers onFieldChange, which refreshes the icons; the dialog
            // stays open until apply.
            value.filter.set(4);
        }
    }

    public static final class StatusThreeListener implements View.OnClickListener {
        public FilterDialogCallback value;

        @Override
        public final void onClick(View arg0) {
            value.filter.set(3);
        }
    }

    public static final class StatusTwoListener implements View.OnClickListener {
        public FilterDialogCallback value;

        @Override
        public final void onClick(View arg0) {
            value.filter.set(2);
        }
    }

    public static final class ApplyFilterListener implements View.OnClickListener {
        public FilterDialogCallback value;

        // Stores the chosen filter, notifies the callback and closes the dialog.
        @Override
        public final void onClick(View arg0) {
            FilterDialogCallback viewModel = value;
            // intValue needs a non-null filter value; the result is stored under the key
            // employeeFilter before the callback is considered.
            int intValue = viewModel.filter.get().intValue();
            PreferenceStore.editor.putInt("employeeFilter", intValue);
            PreferenceStore.editor.apply();
            FilterCallback callback = viewModel.callback;
            // A callback and a dialog must both be present; otherwise the preference is saved, but
            // nothing is notified and the dialog stays open.
            if (callback != null) {
                AppCompatDialog dialog = viewModel.dialog;
                if (dialog != null) {
                    ((StaffListFragment) callback).onFilterApplied();
                    dialog.dismiss();
                }
            }
        }
    }

    public static final class StatusOneListener implements View.OnClickListener {
        public FilterDialogCallback value;

        @Override
        public final void onClick(View arg0) {
            // Selecting option 1 only changes the field; the icon update comes through the
            // registered field change.
            value.filter.set(1);
        }
    }
}
