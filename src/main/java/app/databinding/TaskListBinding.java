/*
 * Abstract binding for a task list screen. It exposes the RecyclerView, an empty-state text, a
 * title text and a bindable TaskDetailViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class TaskListBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public app.task.view.TaskDetailViewModel viewModel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView taskList;
    @NonNull
    public final com.lanvevan.sharedcode.widgets.CustomTextView emptyText;
    @NonNull
    public final com.lanvevan.sharedcode.widgets.CustomTextView titleText;
    public TaskListBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView taskList
        , com.lanvevan.sharedcode.widgets.CustomTextView emptyText
        , com.lanvevan.sharedcode.widgets.CustomTextView titleText
        ) {
        // The 6 is the number of observed-field slots reserved, so subclasses may register up to
        // six observables for change callbacks.
        super(_bindingComponent, _root, 6);
        this.taskList = taskList;
        this.emptyText = emptyText;
        this.titleText = titleText;
    }

}
