/*
 * Abstract binding base exposing an avatar image, a card, a recycler view and a toolbar with a
 * bindable ModuleViewModel; setting the model is left to subclasses through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import app.task.view.ModuleViewModel;

public abstract class ToolbarListBinding2 extends ViewDataBinding {

    @NonNull
    public final CustomImageView avatarView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    @Bindable
    public ModuleViewModel mViewModel;

    public ToolbarListBinding2(Object bindingComponent, View root, CustomImageView avatarView, MaterialCardView card, RecyclerView recyclerView, MaterialToolbar toolbar) {
        // The 3 reserves three observed-field slots for subclasses to register observables in.
        super(bindingComponent, root, 3);
        this.avatarView = avatarView;
        this.card = card;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ModuleViewModel ViewModel);
}
