/*
 * Declares the binding for a layout with a text input, a button and a list. It exposes those three
 * views and two bindable variables, a FormState and a CompanyProfileViewModel. The concrete
 * binding implements their setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.companyprofile.CompanyProfileViewModel;
import app.companyprofile.FormState;

public abstract class InputListBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    public FormState mListModel;
    @Bindable
    public CompanyProfileViewModel mViewModel;

    public InputListBinding(Object _bindingComponent, View _root,
                            com.google.android.material.textfield.TextInputLayout inputLayout, com.google.android.material.button.MaterialButton button,
                            androidx.recyclerview.widget.RecyclerView recyclerView) {
        // The 3 is the number of observable local fields the concrete binding may register through
        // updateRegistration.
        super(_bindingComponent, _root, 3);
        this.inputLayout = inputLayout;
        this.button = button;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable CompanyProfileViewModel viewModel);

    public abstract void setListModel(@Nullable FormState listModel);
}
