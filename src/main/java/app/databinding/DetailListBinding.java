/*
 * Abstract binding for a detail screen. It keeps ten view references and two bindable models, a
 * ProjectPresenter and a ProjectFormState. The views are texts, a toolbar, a search card, an
 * action button and three recycler views. A subclass maps the views, passes them to the
 * constructor, and implements the two setters that feed a changed model into its binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.project.ui.ProjectFormState;
import app.project.ui.ProjectPresenter;

public abstract class DetailListBinding extends ViewDataBinding {

    @Bindable
    public ProjectPresenter listModel;

    @NonNull
    public final CustomTextView emptyText;

    @NonNull
    public final RecyclerView imageRecyclerView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final CustomTextView footerText;

    @Bindable
    public ProjectFormState detailModel;

    @NonNull
    public final CustomTextView summaryText;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final CardView searchCard;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final RecyclerView contentLayout;
    @NonNull
    public final RecyclerView teamRecyclerView;

    public DetailListBinding(Object _bindingComponent, View _root, CustomTextView titleText, CustomTextView emptyText, RecyclerView imageRecyclerView, MaterialButton actionButton, RecyclerView teamRecyclerView, CardView searchCard, RecyclerView contentLayout, CustomTextView footerText, CustomTextView summaryText, MaterialToolbar toolbar) {
        // Reserves twelve slots for observables a subclass registers with updateRegistration; slot
        // ids must stay below this count.
        super(_bindingComponent, _root, 12);
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.imageRecyclerView = imageRecyclerView;
        this.actionButton = actionButton;
        this.teamRecyclerView = teamRecyclerView;
        this.searchCard = searchCard;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
        this.summaryText = summaryText;
        this.toolbar = toolbar;
    }

    /**
     * Both setters take null, per their annotations. Each is left to a subclass, which decides how
     * a new model reaches the views.
     */
    public abstract void setDetailModel(@Nullable ProjectFormState detailModel);

    public abstract void setListModel(@Nullable ProjectPresenter projectPresenter);
}
