/*
 * Declares a search bar's input field, search button and clear icon, with no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.sharedcode.widgets.CustomEditText;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.google.android.material.button.MaterialButton;

public abstract class SearchBarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CustomImageView clearIcon;
    @NonNull
    public final MaterialButton searchButton;
    @NonNull
    public final CustomEditText searchInput;

    public SearchBarBinding(Object _bindingComponent, View _root
            , MaterialButton searchButton
            , CustomEditText searchInput
            , CustomImageView clearIcon
    ) {
        // No observable-field slots. Arguments come as button, input, icon and are assigned by
        // name to fields declared in another order.
        super(_bindingComponent, _root, 0);
        this.clearIcon = clearIcon;
        this.searchButton = searchButton;
        this.searchInput = searchInput;
    }
}
