package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import category.AdapterPresenter;
import com.lanvevan.sharedcode.widgets.CustomCheckBox;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding of the add/edit category sheet (add_category_dialog): name field, close icon, save
 * button, favourite box and colour list, bound to an AdapterPresenter. Its three observable slots
 * are the error message, the favourite state and the name.
 */
public abstract class AddCategoryBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final CustomImageView dismissButton;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final CustomCheckBox checkBox;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public AdapterPresenter mViewModel;

    public AddCategoryBaseBinding(Object _bindingComponent, View _root, TextInputLayout nameLayout,
            CustomImageView dismissButton, MaterialButton saveButton, CustomCheckBox checkBox,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, 3);
        this.nameLayout = nameLayout;
        this.dismissButton = dismissButton;
        this.saveButton = saveButton;
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable AdapterPresenter viewModel);
}
