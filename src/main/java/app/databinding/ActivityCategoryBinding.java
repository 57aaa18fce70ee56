/*
 * Gives the category screen's code direct, non-null references to its add button, list and
 * toolbar, each set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Base binding of the category screen (activity_category): add button, list and toolbar. It has
 * no variables.
 */
public abstract class ActivityCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ExtendedFloatingActionButton addButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialToolbar toolbar;

    public ActivityCategoryBinding(Object _bindingComponent, View _root, ExtendedFloatingActionButton addButton,
            RecyclerView recyclerView, MaterialToolbar toolbar) {
        // The 0 is the number of observable fields ViewDataBinding watches for this layout; there
        // are none to watch here.
        super(_bindingComponent, _root, 0);
        this.addButton = addButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
