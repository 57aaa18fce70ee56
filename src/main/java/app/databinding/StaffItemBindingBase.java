/*
 * Abstract binding for a staff row. It holds the bindable StaffTeamCounter and the title and name
 * text views, and reserves two observable-field slots, which StaffItemBinding uses for the item's
 * summary and staff fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.staff.StaffTeamCounter;
import com.lanvevan.sharedcode.widgets.CustomTextView;

public abstract class StaffItemBindingBase extends ViewDataBinding {
    @Bindable
    public StaffTeamCounter staffItem;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView nameText;

    public StaffItemBindingBase(Object _bindingComponent, View _root, CustomTextView titleText, CustomTextView nameText) {
        super(_bindingComponent, _root, 2);
        this.titleText = titleText;
        this.nameText = nameText;
    }
}
