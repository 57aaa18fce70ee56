/*
 * The binding for a card layout holds a MaterialCardView and a CustomImageView, both captured once
 * in the constructor, plus a bindable CardModel field. The superclass is given a count of one
 * observable field to track.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import preview.CardModel;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.google.android.material.card.MaterialCardView;

public abstract class ArrowCardBinding extends ViewDataBinding {

    @NonNull
    public final CustomImageView image;

    @NonNull
    public final MaterialCardView cardView;

    @Bindable
    public CardModel model;

    public ArrowCardBinding(Object obj, View view, CustomImageView customImageView, MaterialCardView materialCardView) {
        super(obj, view, 1);
        this.image = customImageView;
        this.cardView = materialCardView;
    }
}
