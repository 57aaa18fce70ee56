/*
 * Binds a ReportHeaderPresenter to a card showing one line of header text; tapping the card opens
 * a bottom sheet for choosing a date range. setVariable and onFieldChange set bits in dirtyFlags
 * and request a rebind. executeBindings consumes those bits to update the text and the card's
 * click listener. The header text field is registered under local id 0, so its changes come back
 * through onFieldChange as bit 0x1.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;

import app.report2.RangeListenerImpl;
import app.report2.ReportHeaderPresenter;
import app.util.UiHelper;
import daterange.DateRangeCallback;

public final class DateRangeBinding extends SingleTextBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public DateRangeClickListener clickListener;

    // bit 0x1: viewModel.headerText, bit 0x2: viewModel, bit 0x4: full rebind
    public long dirtyFlags = -1L;

    @NonNull
    public final MaterialCardView card;

    static {
        sViewsWithIds.put(R.id.calendar, 2);
    }

    public DateRangeBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots are filled: 0 is the card root, 1 is the text view and 2 is the calendar
        // image.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DateRangeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (CustomTextView) bindings[1]);
        CustomImageView calendar = (CustomImageView) bindings[2];
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is taken, and it must be a ReportHeaderPresenter; other ids return
        // false.
        if (3 == variableId) {
            this.viewModel = (ReportHeaderPresenter) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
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
        // Only slot 0 is registered. fieldId 0 on it sets the header-text bit, and returning true
        // asks the base class for a rebind.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReportHeaderPresenter viewModel = this.viewModel;
        DateRangeClickListener viewModelClick = null;
        String viewModelHeaderTextGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 means a new view model or a full rebind, so a header-text-only change (0x1)
            // keeps the existing listener. A null presenter leaves viewModelClick null, which
            // clears the card's listener below.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelClick = clickListener;
                if (viewModelClick == null) {
                    viewModelClick = new DateRangeClickListener();
                    clickListener = viewModelClick;
                }
                viewModelClick.value = viewModel;
            }

            // read viewModel.headerText
            ObservableField<String> viewModelHeaderText;
            // Unlike the listener, the text is re-read on any dirty bit, because the outer 0x7
            // check already covers all three bits.
            if (viewModel != null) {
                viewModelHeaderText = viewModel.headerText;
            } else {
                viewModelHeaderText = null;
            }
            // Moving the registration to the current field stops updates from a previous
            // presenter's header text from reaching this view.
            updateRegistration(0, viewModelHeaderText);

            if (viewModelHeaderText != null) {
                viewModelHeaderTextGet = viewModelHeaderText.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.card.setOnClickListener(viewModelClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelHeaderTextGet);
        }
    }

    public static final class DateRangeClickListener implements View.OnClickListener {
        public ReportHeaderPresenter value;

        @Override
        public final void onClick(View view) {
            ReportHeaderPresenter presenter = value;
            // A new range listener and a new dialog are built on every tap, so each sheet is tied
            // to the presenter bound at that moment.
            RangeListenerImpl rangeListener = new RangeListenerImpl(presenter);
            int rangeType = presenter.range.type;
            Context context = presenter.context;
            // Inflated with no parent, because the bottom sheet becomes its parent through
            // setContentView.
            SingleViewModelBinding dialogBinding = (SingleViewModelBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.date_range_dialog, null, false);
            BottomSheetDialog dialog = new BottomSheetDialog(context);
            dialog.setContentView(dialogBinding.getRoot());
            UiHelper.setSheetBackground(dialog);
            dialogBinding.setViewModel(new DateRangeCallback(context, rangeType, rangeListener, dialog));
            dialog.show();
        }
    }
}
