/*
 * Base binding for a list entry that holds six text views and a nested RecyclerView, all passed in
 * by a subclass constructor, plus a bindable ProjectItemViewModel. Variable handling and rebinding
 * are left to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.report.ProjectItemViewModel;
import com.lanvevan.sharedcode.widgets.CustomTextView;

public abstract class ListBinding extends ViewDataBinding {

    @Bindable
    public ProjectItemViewModel mViewModel;
    @NonNull
    public final CustomTextView amountText;
    @NonNull
    public final CustomTextView dateText;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final CustomTextView statusText;
    @NonNull
    public final CustomTextView detailText;

    public ListBinding(Object _bindingComponent, View _root, CustomTextView amountText, CustomTextView dateText, RecyclerView itemsList, CustomTextView titleText, CustomTextView subtitleText, CustomTextView statusText, CustomTextView detailText) {
        // Seven observable slots are reserved for registrations the subclass makes.
        super(_bindingComponent, _root, 7);
        this.amountText = amountText;
        this.dateText = dateText;
        this.itemsList = itemsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.detailText = detailText;
    }


}
