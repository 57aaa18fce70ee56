/*
 * Abstract base binding for a layout with a header text and a recycler list, bound to a client
 * view model. The constructor only stores the two views and reserves two observable slots, local
 * field ids 0 and 1, for the generated subclass to register.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ClientViewModel;

import com.lanvevan.sharedcode.widgets.CustomTextView;

public abstract class ClientListBinding extends ViewDataBinding {
    @Bindable
    public ClientViewModel viewModel;
    @NonNull
    public final CustomTextView headerText;
    @NonNull
    public final RecyclerView recyclerView;

    public ClientListBinding(Object _bindingComponent, View _root, CustomTextView headerText,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, 2);
        this.headerText = headerText;
        this.recyclerView = recyclerView;
    }
}
