/*
 * Declares a screen's toolbar, action button, summary card and three RecyclerViews, plus two
 * bindable variables, a ProjectFormState and a ModuleFormController, which a concrete subclass
 * must accept through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.module.form.ModuleFormController;
import app.module.form.ProjectFormState;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final RecyclerView recyclerBottom;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final RecyclerView recyclerTop;
    @NonNull
    public final CardView summaryCard;
    @NonNull
    public final MaterialToolbar toolbar;
    // variables
    @Bindable
    public ProjectFormState mDetailState;
    @Bindable
    public ModuleFormController mViewModel;

    public HomeFragmentBinding(Object _bindingComponent, View _root
            , RecyclerView recyclerTop
            , MaterialButton actionButton
            , RecyclerView recyclerBottom
            , CardView summaryCard
            , RecyclerView recyclerList
            , MaterialToolbar toolbar
    ) {
        // Reserves eight observable-field slots for the subclass. The arguments arrive in a
        // different order from the field declarations, so each one is assigned by name.
        super(_bindingComponent, _root, 8);
        this.actionButton = actionButton;
        this.recyclerBottom = recyclerBottom;
        this.recyclerList = recyclerList;
        this.recyclerTop = recyclerTop;
        this.summaryCard = summaryCard;
        this.toolbar = toolbar;
    }

    /**
     * Both setters are abstract, so callers can set variables without knowing the concrete binding
     * class.
     */
    public abstract void setDetailState(@Nullable ProjectFormState DetailState);

    public abstract void setViewModel(@Nullable ModuleFormController ViewModel);
}
