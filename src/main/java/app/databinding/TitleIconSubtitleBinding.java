/*
 * Abstract binding base exposing a title text, an icon and a subtitle text with a bindable
 * DatePickerState; two observed-field slots are reserved for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

import app.attendance.DatePickerState;

public abstract class TitleIconSubtitleBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final CustomImageView iconView;

    @NonNull
    public final CustomTextView subtitleText;

    @Bindable
    public DatePickerState viewModel;

    /**
     * Parameters run root, icon, title, subtitle, binding component, unlike both the field order
     * and the super call, so subclasses must pass views in this order.
     */
    public TitleIconSubtitleBinding(View root, CustomImageView iconView, CustomTextView titleText, CustomTextView subtitleText, Object bindingComponent) {
        super(bindingComponent, root, 2);
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
    }
}
