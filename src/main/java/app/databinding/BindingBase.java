package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.report.ProjectImageViewModel;

/**
 * Base binding of the signature image card (project_signature_item), bound to a
 * ProjectImageViewModel. Its one observable slot is the image.
 */
public abstract class BindingBase extends ViewDataBinding {
    @Bindable
    public ProjectImageViewModel model;

    public BindingBase(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 1);
    }
}
