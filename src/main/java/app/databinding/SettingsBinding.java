/*
 * Abstract base binding for a settings row that combines an icon, a title, a subtitle, a label, a
 * value text and a switch, bound to a backup setting view model. The constructor stores each view
 * as given, without tagging or null checks.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.settings.ui.BackupSettingViewModel;

import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

public abstract class SettingsBinding extends ViewDataBinding {
    @Bindable
    public BackupSettingViewModel viewModel;
    @NonNull
    public final SwitchCompat switchView;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomImageView iconView;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final CustomTextView valueText;
    @NonNull
    public final CustomTextView labelText;

    public SettingsBinding(Object _bindingComponent, View _root, SwitchCompat switchView,
            CustomTextView titleText, CustomImageView iconView, CustomTextView subtitleText,
            CustomTextView valueText, CustomTextView labelText) {
        // The third argument is the count of observable field slots, so local field ids 0 to 2 are
        // available to the generated subclass.
        super(_bindingComponent, _root, 3);
        this.switchView = switchView;
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
    }
}
