package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.sharedcode.widgets.CustomTextView;

import salary.SalaryViewModel;

/**
 * Base of the staff payment sheet (staff_payment_add_dialog): its summary text, bound to a
 * SalaryViewModel.
 */
public abstract class FormBindingBase extends ViewDataBinding {
    @Bindable
    public SalaryViewModel model;
    @NonNull
    public final CustomTextView titleText;

    public FormBindingBase(Object _bindingComponent, View _root, CustomTextView titleText) {
        // Five observable slots: amount, date, paymentType, summary and note.
        super(_bindingComponent, _root, 5);
        this.titleText = titleText;
    }

    public abstract void setModel(@Nullable SalaryViewModel model);
}
