/*
 * Abstract binding base exposing two linear layouts and a bindable PickerSheetHolder, with the
 * setter left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import camera.crop.PickerSheetHolder;

public abstract class TwoLayoutsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @Bindable
    public PickerSheetHolder mViewModel;

    public TwoLayoutsBinding(Object bindingComponent, View root, LinearLayout firstLayout, LinearLayout secondLayout) {
        // Passing 0 reserves no observed-field slots, so no observable is tracked through this
        // base.
        super(bindingComponent, root, 0);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    public abstract void setViewModel(@Nullable PickerSheetHolder ViewModel);
}
