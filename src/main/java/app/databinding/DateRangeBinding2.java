/*
 * Binds a date range picker dialog, with six chips and a close button, to a DateRangeCallback.
 * selectedRange, an observable integer from 1 to 6, decides which chip is checked. Each of the
 * first five chips sets that value, builds a DateRange tagged with the same type, hands it to
 * summaryCallback and dismisses rangeDialog. The sixth chip instead opens a second dialog from the
 * custom_date_range_dialog layout, bound to the same callback. A change to selectedRange or to the
 * view model marks mDirtyFlags and requests a rebind; executeBindings reads and clears the flags
 * and updates only the chip states or listeners those flags cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.google.android.material.chip.Chip;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Calendar;

import app.common.TimeUtils;
import app.filter.DateRange;
import daterange.DateRangeCallback;

public final class DateRangeBinding2 extends SingleViewModelBinding  {

    /**
     * Views without binding expressions, the divider and the guideline, go to slots 8 and 9 of the
     * ten-slot array; slots 0 to 7 hold the tagged root, the close button and the chips.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.topDivider, 8);
        sViewIdMap.put(R.id.centerGuideline, 9);
    }

    /**
     * Each listener is created on the first pass that has a non-null view model and is reused
     * afterwards; later passes only repoint its view model field.
     */
    public Last3MonthsClickListener last3MonthsClickListener;
    public ThisMonthClickListener thisMonthClickListener;
    public ThisYearClickListener thisYearClickListener;
    public PreviousMonthClickListener previousMonthClickListener;
    public CloseDialogClickListener closeDialogClickListener;
    public Last6MonthsClickListener last6MonthsClickListener;
    public OpenCustomRangeClickListener openCustomRangeClickListener;
    // dirty flags: 0x1 selectedRange, 0x2 viewModel, 0x4 all
    public long mDirtyFlags = -1L;
    @NonNull
    public final CustomImageView closeButton;
    /**
     * Chip field names do not follow the ranges they pick. thisMonth is 1
     * (ThisMonthClickListener), thisMonth2 is 3 (Last3Months), thisMonth3 is 5 (ThisYear),
     * thisMonth4 is 2 (PreviousMonth), thisMonth5 is 4 (Last6Months) and thisMonth6 is 6
     * (OpenCustomRange).
     */
    @NonNull
    public final Chip thisMonth;
    @NonNull
    public final Chip thisMonth2;
    @NonNull
    public final Chip thisMonth3;
    @NonNull
    public final Chip thisMonth4;
    @NonNull
    public final Chip thisMonth5;
    @NonNull
    public final Chip thisMonth6;

    public DateRangeBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIdMap));
    }

    /**
     * The guideline and the divider are cast to check their slot types but kept only as locals,
     * since nothing binds to them.
     */
    private DateRangeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root);
        this.closeButton = (CustomImageView) bindings[1];
        Guideline centerGuideline = (Guideline) bindings[9];
        View topDivider = (View) bindings[8];

        // Clears the tags that mapBindings used to locate the views.
        this.closeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.thisMonth = (com.google.android.material.chip.Chip) bindings[2];
        this.thisMonth.setTag(null);
        this.thisMonth2 = (com.google.android.material.chip.Chip) bindings[3];
        this.thisMonth2.setTag(null);
        this.thisMonth3 = (com.google.android.material.chip.Chip) bindings[4];
        this.thisMonth3.setTag(null);
        this.thisMonth4 = (com.google.android.material.chip.Chip) bindings[5];
        this.thisMonth4.setTag(null);
        this.thisMonth5 = (com.google.android.material.chip.Chip) bindings[6];
        this.thisMonth5.setTag(null);
        this.thisMonth6 = (com.google.android.material.chip.Chip) bindings[7];
        this.thisMonth6.setTag(null);
        setRootTag(root);
        // Sets the all-bit 0x4, so the first pass attaches the listeners and sets the chip states.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the view model's variable id; any other id returns false.
        if (3 == variableId) {
            setViewModel((DateRangeCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable DateRangeCallback ViewModel) {
        // Marks 0x2, which both masks in executeBindings include, so listeners and chip states are
        // redone on the scheduled rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Replaces the flags with 0x4, which is part of both masks, to force a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the selectedRange registration, exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedRange((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedRange(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedRange, int fieldId) {
        // fieldId 0 is the whole-value change sent by set. It marks 0x1, which only the chip-state
        // mask 0x7 covers, so the listeners are not reattached.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock; changes made during the pass set bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        DateRangeCallback viewModel = mViewModel;
        long rangeDirtyFlags = dirtyFlags & 0x7L;
        Last3MonthsClickListener viewModelLast3MonthsListener;
        ThisMonthClickListener viewModelThisMonthListener;
        ThisYearClickListener viewModelThisYearListener;
        Last6MonthsClickListener viewModelLast6MonthsListener;
        // viewModel.selectedRange.get() == 3
        boolean viewModelSelectedRange3;
        // viewModel.selectedRange.get() == 2
        boolean viewModelSelectedRange2;
        PreviousMonthClickListener viewModelPreviousMonthListener;
        // viewModel.selectedRange.get() == 4
        boolean viewModelSelectedRange4;
        OpenCustomRangeClickListener viewModelOpenCustomRangeListener;
        CloseDialogClickListener viewModelCloseDialogListener;
        // viewModel.selectedRange.get() == 5
        boolean viewModelSelectedRange5;
        // viewModel.selectedRange.get() == 1
        boolean viewModelSelectedRange1;
        // viewModel.selectedRange.get() == 6
        boolean viewModelSelectedRange6;

        if (rangeDirtyFlags != 0) {
            // 0x6 is viewModel or all. With a null view model every listener is null, which clears
            // click handling on all seven views.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelLast3MonthsListener = last3MonthsClickListener;
                if (viewModelLast3MonthsListener == null) {
                    viewModelLast3MonthsListener = new Last3MonthsClickListener();
                    last3MonthsClickListener = viewModelLast3MonthsListener;
                }
                viewModelLast3MonthsListener.viewModel = viewModel;
                viewModelThisMonthListener = thisMonthClickListener;
                if (viewModelThisMonthListener == null) {
                    viewModelThisMonthListener = new ThisMonthClickListener();
                    thisMonthClickListener = viewModelThisMonthListener;
                }
                viewModelThisMonthListener.viewModel = viewModel;
                viewModelThisYearListener = thisYearClickListener;
                if (viewModelThisYearListener == null) {
                    viewModelThisYearListener = new ThisYearClickListener();
                    thisYearClickListener = viewModelThisYearListener;
                }
                viewModelThisYearListener.viewModel = viewModel;
                viewModelPreviousMonthListener = previousMonthClickListener;
                if (viewModelPreviousMonthListener == null) {
                    viewModelPreviousMonthListener = new PreviousMonthClickListener();
                    previousMonthClickListener = viewModelPreviousMonthListener;
                }
                viewModelPreviousMonthListener.viewModel = viewModel;
                viewModelCloseDialogListener = closeDialogClickListener;
                if (viewModelCloseDialogListener == null) {
                    viewModelCloseDialogListener = new CloseDialogClickListener();
                    closeDialogClickListener = viewModelCloseDialogListener;
                }
                viewModelCloseDialogListener.value = viewModel;
                viewModelLast6MonthsListener = last6MonthsClickListener;
                if (viewModelLast6MonthsListener == null) {
                    viewModelLast6MonthsListener = new Last6MonthsClickListener();
                    last6MonthsClickListener = viewModelLast6MonthsListener;
                }
                viewModelLast6MonthsListener.viewModel = viewModel;
                viewModelOpenCustomRangeListener = openCustomRangeClickListener;
                if (viewModelOpenCustomRangeListener == null) {
                    viewModelOpenCustomRangeListener = new OpenCustomRangeClickListener();
                    openCustomRangeClickListener = viewModelOpenCustomRangeListener;
                }
                viewModelOpenCustomRangeListener.value = viewModel;
            } else {
                viewModelOpenCustomRangeListener = null;
                viewModelCloseDialogListener = null;
                viewModelLast6MonthsListener = null;
                viewModelPreviousMonthListener = null;
                viewModelLast3MonthsListener = null;
                viewModelThisMonthListener = null;
                viewModelThisYearListener = null;
            }
            // viewModel.selectedRange
            ObservableField<Integer> viewModelSelectedRange;
            if (viewModel != null) {
                // read viewModel.selectedRange
                viewModelSelectedRange = viewModel.selectedRange;
            } else {
                viewModelSelectedRange = null;
            }
            // Moves the change registration to the current field, dropping the field of any
            // earlier view model.
            updateRegistration(0, viewModelSelectedRange);
            // safeUnbox turns a null field or value into 0, which matches no chip, so all six show
            // unchecked. For example, value 3 makes viewModelSelectedRange3 true and checks
            // thisMonth2 only.
            int selectedRange = ViewDataBinding.safeUnbox(viewModelSelectedRange != null ? viewModelSelectedRange.get() : null);
            viewModelSelectedRange3 = 3 == selectedRange;
            viewModelSelectedRange1 = 1 == selectedRange;
            viewModelSelectedRange5 = 5 == selectedRange;
            viewModelSelectedRange6 = 6 == selectedRange;
            viewModelSelectedRange2 = 2 == selectedRange;
            viewModelSelectedRange4 = 4 == selectedRange;
            if (rangeDirtyFlags != 0) {
                dirtyFlags |= viewModelSelectedRange3 ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelSelectedRange1 ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelSelectedRange5 ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelSelectedRange6 ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelSelectedRange2 ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelSelectedRange4 ? 0x10L : 0x8L;
            }
        } else {
            viewModelPreviousMonthListener = null;
            viewModelOpenCustomRangeListener = null;
            viewModelSelectedRange3 = false;
            viewModelSelectedRange5 = false;
            viewModelSelectedRange2 = false;
            viewModelSelectedRange4 = false;
            viewModelSelectedRange6 = false;
            viewModelLast6MonthsListener = null;
            viewModelCloseDialogListener = null;
            viewModelSelectedRange1 = false;
            viewModelLast3MonthsListener = null;
            viewModelThisMonthListener = null;
            viewModelThisYearListener = null;
        }
        // Listeners are reset only on view model or full changes, not when only selectedRange
        // moves.
        if ((dirtyFlags & 0x6L) != 0) {
            this.closeButton.setOnClickListener(viewModelCloseDialogListener);
            this.thisMonth.setOnClickListener(viewModelThisMonthListener);
            this.thisMonth2.setOnClickListener(viewModelLast3MonthsListener);
            this.thisMonth3.setOnClickListener(viewModelThisYearListener);
            this.thisMonth4.setOnClickListener(viewModelPreviousMonthListener);
            this.thisMonth5.setOnClickListener(viewModelLast6MonthsListener);
            this.thisMonth6.setOnClickListener(viewModelOpenCustomRangeListener);
        }
        // 0x7 covers every bit, so the chip states are rewritten on any change.
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.thisMonth, viewModelSelectedRange1);
            CompoundButtonBindingAdapter.setChecked(this.thisMonth2, viewModelSelectedRange3);
            CompoundButtonBindingAdapter.setChecked(this.thisMonth3, viewModelSelectedRange5);
            CompoundButtonBindingAdapter.setChecked(this.thisMonth4, viewModelSelectedRange2);
            CompoundButtonBindingAdapter.setChecked(this.thisMonth5, viewModelSelectedRange4);
            CompoundButtonBindingAdapter.setChecked(this.thisMonth6, viewModelSelectedRange6);
        }
    }
    // Listener Stub Implementations
    public static final class OpenCustomRangeClickListener implements android.view.View.OnClickListener{
        public DateRangeCallback value;

        @Override
        public final void onClick(View v) {
            // Both dialogs share this one callback, so the custom dialog's binding sees the same
            // context, selectedRange and summaryCallback.
            DateRangeCallback viewModel = value;
            MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(viewModel.context);
            // Inflated without a parent view; the dialog builder supplies the container through
            // setView.
            SingleViewModelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewModel.context), R.layout.custom_date_range_dialog, null, false);
            dialog.setView(binding.getRoot());
            // customDialog is stored before the view model is bound and the dialog shown. This
            // listener neither dismisses rangeDialog nor changes selectedRange.
            viewModel.customDialog = dialog.create();
            binding.setViewModel(viewModel);
            viewModel.customDialog.show();
        }
    }

    public static final class Last6MonthsClickListener implements android.view.View.OnClickListener {
        public DateRangeCallback viewModel;

        @Override
        public final void onClick(View v) {
            DateRangeCallback callback = viewModel;
            // selectedRange is set first, so the checked chip follows the choice; the range is
            // then reported and rangeDialog dismissed, and both must be non-null.
            callback.selectedRange.set(4);
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, and the offset is applied without carrying into the
            // year. For example, in March (2) the month is -4 with the current year, passed as is
            // to getMonthStartTimestamp; the range ends today.
            int month = c.get(Calendar.MONTH) - 6;
            DateRange range = new DateRange();
            range.type = 4;
            range.start = TimeUtils.getMonthStartTimestamp(year, month);
            range.end = TimeUtils.getToday();
            callback.summaryCallback.onRangeSelected(range);
            callback.rangeDialog.dismiss();
        }
    }

    public static final class CloseDialogClickListener implements android.view.View.OnClickListener{
        public DateRangeCallback value;

        @Override
        public final void onClick(android.view.View arg0) {
            // Closes only rangeDialog; selectedRange and summaryCallback are left untouched.
            this.value.rangeDialog.dismiss();
        }
    }

    public static final class PreviousMonthClickListener implements android.view.View.OnClickListener {
        public DateRangeCallback viewModel;

        @Override
        public final void onClick(View v) {
            DateRangeCallback callback = viewModel;
            callback.selectedRange.set(2);
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            // One month back, again without year carry: in January the month is -1 with the
            // current year, and both bounds come from that same year and month.
            int month = c.get(Calendar.MONTH) - 1;
            DateRange range = new DateRange();
            range.type = 2;
            range.start = TimeUtils.getMonthStartTimestamp(year, month);
            range.end = TimeUtils.getMonthEndTimestamp(year, month);
            callback.summaryCallback.onRangeSelected(range);
            callback.rangeDialog.dismiss();
        }
    }

    public static final class ThisYearClickListener implements android.view.View.OnClickListener {
        public DateRangeCallback viewModel;

        @Override
        public final void onClick(View v) {
            DateRangeCallback callback = viewModel;
            callback.selectedRange.set(5);
            // Unlike the other choices, no start or end is set; the range carries only type 5, and
            // its bounds keep DateRange's defaults.
            DateRange range = new DateRange();
            range.type = 5;
            callback.summaryCallback.onRangeSelected(range);
            callback.rangeDialog.dismiss();
        }
    }

    public static final class ThisMonthClickListener implements android.view.View.OnClickListener {
        public DateRangeCallback viewModel;

        @Override
        public final void onClick(View v) {
            DateRangeCallback callback = viewModel;
            callback.selectedRange.set(1);
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            // Both bounds use the current year and zero-based month; for example, in May (4) they
            // are the start and end of month 4.
            int month = c.get(Calendar.MONTH);
            DateRange range = new DateRange();
            range.type = 1;
            range.start = TimeUtils.getMonthStartTimestamp(year, month);
            range.end = TimeUtils.getMonthEndTimestamp(year, month);
            callback.summaryCallback.onRangeSelected(range);
            callback.rangeDialog.dismiss();
        }
    }

    public static final class Last3MonthsClickListener implements android.view.View.OnClickListener {
        public DateRangeCallback viewModel;

        @Override
        public final void onClick(View v) {
            DateRangeCallback callback = viewModel;
            callback.selectedRange.set(3);
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            // Three months back, without year carry: February (1) gives -2. The end is today, as
            // with the six-month choice.
            int month = c.get(Calendar.MONTH) - 3;
            DateRange range = new DateRange();
            range.type = 3;
            range.start = TimeUtils.getMonthStartTimestamp(year, month);
            range.end = TimeUtils.getToday();
            callback.summaryCallback.onRangeSelected(range);
            callback.rangeDialog.dismiss();
        }
    }
}
