/*
 * Binds a currency card to a CurrencyViewModel: the text shows the model's observable
 * currencyPreview, and tapping the card opens a bottom sheet built from the currency dialog
 * layout. Bit 1 marks a preview change, bit 2 a new view model and bit 4 a full invalidate;
 * executeBindings takes and clears them under a lock and updates only the views those bits cover.
 * The click listener is created once and retargeted to each new view model.
 */
package app.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;

import app.settings.ui.CurrencyViewModel;
import app.util.UiHelper;

@SuppressWarnings("unchecked")
public final class CurrencyItemBinding extends ItemBinding2  {

    public OpenDialogClickListener mViewModelOpenDialogAndroidViewViewOnClickListener;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final MaterialCardView mboundView0;
    @NonNull
    public final CustomTextView mboundView1;


    public CurrencyItemBinding(@NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Both slots, the card at 0 and the text at 1, are found through their layout tags, so no
        // id map is passed.
        final Object[] bindings =
                mapBindings(bindingComponent, root, 2, null, null);

        // initialize components
        mboundView0 = (MaterialCardView) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (CustomTextView) bindings[1];
        mboundView1.setTag(null);
        // setup root
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final CurrencyViewModel object = mViewModel;
        androidx.databinding.ObservableField<String> viewModelCurrencyPreview = null;
        String viewModelCurrencyPreviewGet = null;
        OpenDialogClickListener openDialogListener = null;

        // 7 covers all three bits, so the preview text is re-read on any change; a null model or
        // field yields null and the text is cleared.
        if ((dirtyFlags & 7) != 0) {

                    if (object != null) {
                        viewModelCurrencyPreview = object.currencyPreview;
                    }
                    updateRegistration(0, viewModelCurrencyPreview);


                    if (viewModelCurrencyPreview != null) {
                        viewModelCurrencyPreviewGet = viewModelCurrencyPreview.get();
                    }

            // 6 is bits 2 and 4, so the listener follows only a new model or full invalidate; with
            // a null model it stays null and the card loses its click.
            if ((dirtyFlags & 6) != 0 && object != null) {
                openDialogListener = mViewModelOpenDialogAndroidViewViewOnClickListener;
                if (openDialogListener == null) {
                    openDialogListener = new OpenDialogClickListener();
                    mViewModelOpenDialogAndroidViewViewOnClickListener = openDialogListener;
                }
                openDialogListener.value = object;
            }
        }

        if ((dirtyFlags & 6) != 0) {
            this.mboundView0.setOnClickListener(openDialogListener);
        }
        if ((dirtyFlags & 7) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrencyPreviewGet);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * fieldId 0 signals a new value; this sets bit 1 and returns true so a rebind is requested,
     * ignoring other ids.
     */
    private boolean onChangeViewModelCurrencyPreview(ObservableField<String> ViewModelCurrencyPreview, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrencyPreview((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; bit 2 reruns both the text and the listener steps.
        if (3 == variableId) {
            this.mViewModel = (CurrencyViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each tap builds a fresh sheet: the inflated binding is cast to FilterOptionsBinding, so the
     * layout must produce that class, and a currency.CurrencyViewModel wrapping this model and the
     * dialog is set as its filter option before the sheet is shown.
     */
    public static final class OpenDialogClickListener implements android.view.View.OnClickListener{
        public CurrencyViewModel value;

        @Override
        public final void onClick(android.view.View arg0) {
            CurrencyViewModel viewModel = this.value;
            Activity activity = viewModel.activity;
            FilterOptionsBinding binding = (FilterOptionsBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.currency_dialog, null, false);
            BottomSheetDialog dialog = new BottomSheetDialog(activity);
            dialog.setContentView(binding.getRoot());
            UiHelper.setSheetBackground(dialog);
            binding.setFilterOption(new currency.CurrencyViewModel(viewModel, dialog));
            dialog.show();
        }
    };
}
