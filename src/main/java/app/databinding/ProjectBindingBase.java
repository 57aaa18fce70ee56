/*
 * Declares the shared shape of a project form binding: five final views set once in the
 * constructor, and three @Bindable variables (holiday fields, form controller and form view model)
 * that concrete bindings must set through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.staff.form.HolidayFields;
import app.staff.form.StaffFormController;
import app.staff.form.StaffFormViewModel;

public abstract class ProjectBindingBase extends ViewDataBinding {
@NonNull
public final CustomImageView imageView;

@NonNull
public final MaterialButton actionButton;

@NonNull
public final TextInputLayout inputLayout;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final Toolbar toolbar;

@Bindable
public HolidayFields itemModel;

@Bindable
public StaffFormController titleModel;

@Bindable
public StaffFormViewModel listModel;

public ProjectBindingBase(Object _bindingComponent, View _root, CustomImageView imageView,
                               MaterialButton actionButton, TextInputLayout inputLayout, RecyclerView recyclerView,
                               Toolbar toolbar) {
    // 16 is the number of local observable slots that subclasses can use with updateRegistration.
    super(_bindingComponent, _root, 16);
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.inputLayout = inputLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
}

/**
 * Implementations are expected to store the value, mark it dirty and request a rebind; a null
 * value is allowed.
 */
public abstract void setItemModel(@Nullable HolidayFields itemModel);

public abstract void setTitleModel(@Nullable StaffFormController titleModel);

public abstract void setListModel(@Nullable StaffFormViewModel listModel);
}
