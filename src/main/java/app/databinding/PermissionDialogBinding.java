package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.permission.PermissionDialogViewModel;
import com.lanvevan.sharedcode.widgets.CustomTextView;

/**
 * Base of the permission dialog (permissionx_dialog): the grant button, the message and the cancel
 * button, bound to a PermissionDialogViewModel.
 */
public abstract class PermissionDialogBinding extends ViewDataBinding {
    @Bindable
    public PermissionDialogViewModel viewModel;
    @NonNull
    public final CustomTextView grantButton;
    @NonNull
    public final CustomTextView messageView;
    @NonNull
    public final CustomTextView cancelButton;

    public PermissionDialogBinding(Object _bindingComponent, View _root, CustomTextView grantButton,
            CustomTextView messageView, CustomTextView cancelButton) {
        // Three observable slots: the view model's icon, message and button text.
        super(_bindingComponent, _root, 3);
        this.grantButton = grantButton;
        this.messageView = messageView;
        this.cancelButton = cancelButton;
    }

    public abstract void setViewModel(@Nullable PermissionDialogViewModel viewModel);
}
