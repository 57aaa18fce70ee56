package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.sharedcode.widgets.CustomTextView;

import modules.ModuleItemViewModel;

/**
 * Base of a module row (module_item): counts, name, days left and date range, and the list of the
 * module's files, bound to a ModuleItemViewModel.
 */
public abstract class ModuleItemBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView taskCountView;
    @NonNull
    public final CustomTextView bugCountView;
    @NonNull
    public final RecyclerView fileTypesList;
    @NonNull
    public final CustomTextView moduleNameView;
    @NonNull
    public final CustomTextView daysLeftView;
    @NonNull
    public final CustomTextView daysLeftViewLabel;
    @NonNull
    public final CustomTextView dateRangeView;
    @Bindable
    public ModuleItemViewModel mViewModel;

    public ModuleItemBinding(Object _bindingComponent, View _root, CustomTextView taskCountView,
            CustomTextView bugCountView, RecyclerView fileTypesList, CustomTextView moduleNameView,
            CustomTextView daysLeftView, CustomTextView daysLeftViewLabel, CustomTextView dateRangeView) {
        // Six observable slots: daysLabel, bugCountText, module, daysRemaining, taskCountText and
        // imageGallery.
        super(_bindingComponent, _root, 6);
        this.taskCountView = taskCountView;
        this.bugCountView = bugCountView;
        this.fileTypesList = fileTypesList;
        this.moduleNameView = moduleNameView;
        this.daysLeftView = daysLeftView;
        this.daysLeftViewLabel = daysLeftViewLabel;
        this.dateRangeView = dateRangeView;
    }
}
