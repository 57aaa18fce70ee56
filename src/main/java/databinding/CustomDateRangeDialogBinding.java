/*
 * Binds the custom date range dialog to a DateRangeCallback that also holds both dialogs and the
 * summary callback. The layout observes no fields, so only setViewModel (bit 0x1) and
 * invalidateAll (bit 0x2) schedule a pass, and each pass just repoints the two button listeners.
 * Apply reads both DatePickers from the binding when tapped, which is why ApplyClickListener keeps
 * a reference to it. The range is built with TimeUtils.toTimestamp and handed on before the
 * dialogs are dismissed.
 */
package databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import app.common.TimeUtils;
import app.databinding.SingleViewModelBinding;
import app.filter.DateRange;
import daterange.DateRangeCallback;

/**
 * Binding of custom_date_range_dialog, opened from the date range sheet's custom chip: two date
 * pickers, Cancel and Apply. Apply hands the range from the first picked day to the end of the
 * second (type 6, custom) to the sheet's callback and closes both dialogs. Dirty bits: 0x1
 * viewModel, 0x2 full rebind.
 */
public class CustomDateRangeDialogBinding extends SingleViewModelBinding {
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final DatePicker startPicker;
    @NonNull
    public final DatePicker endPicker;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton applyButton;
    // listeners
    public CancelClickListener mViewModelCancel;
    public ApplyClickListener mViewModelApply;
    // dirty flag
    public long mDirtyFlags = -1L;

    public CustomDateRangeDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: scroll root, start picker, end picker, Cancel and Apply.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private CustomDateRangeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.startPicker = (DatePicker) bindings[1];
        this.startPicker.setTag(null);
        this.endPicker = (DatePicker) bindings[2];
        this.endPicker.setTag(null);
        this.cancelButton = (MaterialButton) bindings[3];
        this.cancelButton.setTag(null);
        this.applyButton = (MaterialButton) bindings[4];
        this.applyButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted; any other id returns false.
        if (3 == variableId) {
            setViewModel((DateRangeCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DateRangeCallback ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the model only marks 0x1; the next pass points both buttons at the new
            // callback.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is read by this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DateRangeCallback viewModel = mViewModel;
        CancelClickListener viewModelCancel = null;
        ApplyClickListener viewModelApply = null;

        // 0x3 covers both bits, so a new model or a full rebind refreshes the listeners; with a
        // null model both stay null and the handlers are removed below.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelCancel = (mViewModelCancel == null) ? (mViewModelCancel = new CancelClickListener()) : mViewModelCancel;
            viewModelCancel.value = viewModel;
            // Apply is built once with this binding so it can reach the pickers, then reused with
            // each new callback.
            viewModelApply = (mViewModelApply == null) ? (mViewModelApply = new ApplyClickListener(this)) : mViewModelApply;
            viewModelApply.value = viewModel;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancelButton.setOnClickListener(viewModelCancel);
            this.applyButton.setOnClickListener(viewModelApply);
        }
    }

    /** Closes the custom range dialog; the date range sheet stays open. */
    public static final class CancelClickListener implements View.OnClickListener {
        public DateRangeCallback value;

        @Override
        public void onClick(View arg0) {
            // With a null customDialog Cancel does nothing.
            if (value.customDialog != null) {
                value.customDialog.dismiss();
            }
        }
    }

    /** Hands the picked range (custom, type 6) on and closes both dialogs. */
    public static final class ApplyClickListener implements View.OnClickListener {
        public final CustomDateRangeDialogBinding binding;
        public DateRangeCallback value;

        public ApplyClickListener(CustomDateRangeDialogBinding binding) {
            this.binding = binding;
        }

        @Override
        public void onClick(View arg0) {
            DateRangeCallback callback = value;
            DatePicker start = binding.startPicker;
            DatePicker end = binding.endPicker;
            DateRange range = new DateRange();
            range.type = 6;
            // DatePicker months are 0-based (January is 0); the three values go to toTimestamp as
            // read.
            range.start = TimeUtils.toTimestamp(start.getYear(), start.getMonth(), start.getDayOfMonth());
            // The last millisecond of the second day, so that day is part of the range.
            range.end = TimeUtils.toTimestamp(end.getYear(), end.getMonth(), end.getDayOfMonth() + 1) - 1;
            // selectedRange is set before the summary callback runs, so anything it reads from
            // selectedRange already holds 6.
            callback.selectedRange.set(6);
            callback.summaryCallback.onRangeSelected(range);
            if (callback.customDialog != null) {
                callback.customDialog.dismiss();
            }
            // rangeDialog is dismissed without a null check, so it has to be set whenever Apply
            // can be tapped.
            callback.rangeDialog.dismiss();
        }
    }
}
