/*
 * Declares the views shared by a screen with a search field, two images, a header card, a content
 * card, a list and a toolbar, plus a bindable CompanyEditViewModel; concrete bindings pass these
 * views through the constructor and implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.company.edit.CompanyEditViewModel;

import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ScreenDataBinding extends ViewDataBinding {

    @NonNull
    public final TextInputLayout searchLayout;
    @NonNull
    public final CustomImageView leftImage;
    @NonNull
    public final CustomImageView rightImage;
    @NonNull
    public final CardView headerCard;
    @NonNull
    public final MaterialCardView contentCard;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialToolbar toolbar;

    @Bindable
    public CompanyEditViewModel viewModel;

    public ScreenDataBinding(Object o, View v, TextInputLayout searchLayout, CustomImageView leftImage,
        CustomImageView rightImage, CardView headerCard, MaterialCardView contentCard, RecyclerView recyclerView,
        MaterialToolbar toolBar) {
        // The third argument to ViewDataBinding is the number of observable local fields a
        // subclass may register, so subclass field ids must stay within 0 to 13.
        super(o, v, 14);
        this.searchLayout = searchLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.headerCard = headerCard;
        this.contentCard = contentCard;
        this.recyclerView = recyclerView;
        this.toolbar = toolBar;
    }

    public abstract void setViewModel(@Nullable CompanyEditViewModel viewModel);

}
