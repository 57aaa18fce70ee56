/*
 * Fills a confirm dialog from a DialogParams object whose plain fields are read on each pass, not
 * observed. setViewModel marks bit 0x1 and invalidateAll bit 0x2; either triggers one pass that
 * copies icon, title, message and positive text into the views and repoints both button listeners.
 * The save button, icon and title come from the base class; the root, message and second button
 * are declared here. Both buttons forward to the params' positiveListener, the save button to
 * onConfirm and the second button to cancel.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

import app.databinding.ProfileItemBinding;
import app.dialog.DialogParams;

/**
 * Binding of custom_dialog, a confirm dialog drawn from DialogParams: icon, title, message, and
 * the positive button's text. The positive button calls the params' callback, the other button
 * its cancel(). Dirty bits: 0x1 viewModel, 0x2 full rebind.
 */
public class CustomDialogBinding extends ProfileItemBinding {
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final CustomTextView mboundView3;
    @NonNull
    public final MaterialButton mboundView4;
    // listeners
    public ConfirmClickListener mViewModelConfirm;
    public CancelClickListener mViewModelCancel;
    // dirty flag
    public long mDirtyFlags = -1L;

    public CustomDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: 0 root, 1 icon, 2 title, 3 message, 4 the second button, 5 the positive
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private CustomDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes slot 5 as the save button ahead of the icon and title, so the
        // casts follow its parameter order.
        super(bindingComponent, root, (MaterialButton) bindings[5], (CustomImageView) bindings[1],
                (CustomTextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.saveButton.setTag(null);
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
            setViewModel((DialogParams) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DialogParams viewModel) {
        // Because fields are not observed, changing a DialogParams field after this call shows
        // only after setViewModel or invalidateAll runs again.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // DialogParams holds plain fields; nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogParams viewModel = mViewModel;
        // Used when the model is null: resource 0 and null strings clear the icon and texts.
        int viewModelIconRes = 0;
        String viewModelTitle = null;
        String viewModelMessage = null;
        String viewModelPositiveText = null;
        ConfirmClickListener viewModelConfirm = null;
        CancelClickListener viewModelCancel = null;

        // Fields are read only with a non-null model; otherwise the defaults above reach the views
        // and both click handlers are removed.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelIconRes = viewModel.iconRes;
            viewModelTitle = viewModel.title;
            viewModelMessage = viewModel.message;
            viewModelPositiveText = viewModel.positiveText;
            viewModelConfirm = (mViewModelConfirm == null) ? (mViewModelConfirm = new ConfirmClickListener()) : mViewModelConfirm;
            viewModelConfirm.value = viewModel;
            viewModelCancel = (mViewModelCancel == null) ? (mViewModelCancel = new CancelClickListener()) : mViewModelCancel;
            viewModelCancel.value = viewModel;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setImageResource(viewModelIconRes);
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMessage);
            // The positive text goes on saveButton (slot 5); mboundView4 keeps whatever text its
            // layout gives it.
            TextViewBindingAdapter.setText(this.saveButton, viewModelPositiveText);
            this.saveButton.setOnClickListener(viewModelConfirm);
            // mboundView4, the second button, gets the cancel handler.
            this.mboundView4.setOnClickListener(viewModelCancel);
        }
    }

    public static final class ConfirmClickListener implements View.OnClickListener {
        public DialogParams value;

        @Override
        public void onClick(View arg0) {
            // positiveListener is dereferenced without a check, so DialogParams must carry one.
            value.positiveListener.onConfirm();
        }
    }

    public static final class CancelClickListener implements View.OnClickListener {
        public DialogParams value;

        @Override
        public void onClick(View arg0) {
            // Neither button dismisses the dialog here; whatever follows is up to
            // positiveListener.
            value.positiveListener.cancel();
        }
    }
}
