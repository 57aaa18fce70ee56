/*
 * Base binding for a two-line header that holds title and subtitle text views passed in by a
 * subclass, plus a bindable LabelValue; all binding logic lives in the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.forms.LabelValue;
import com.lanvevan.sharedcode.widgets.CustomTextView;

public abstract class HeaderBinding extends ViewDataBinding {

    @Bindable
    public LabelValue mHeaderViewModel;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView subtitleText;

    public HeaderBinding(Object _bindingComponent, View _root, CustomTextView titleText, CustomTextView subtitleText) {
        // The 2 reserves two observable slots for the subclass's registrations.
        super(_bindingComponent, _root, 2);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


}
