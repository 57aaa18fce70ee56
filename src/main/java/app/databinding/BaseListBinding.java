/*
 * Holds a title text view and a RecyclerView for a layout whose bindable model is an
 * ImagesDetailItem; a concrete subclass such as ProfileTextBinding maps the views and fills them
 * from the model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.list.ImagesDetailItem;
import com.lanvevan.sharedcode.widgets.CustomTextView;

public abstract class BaseListBinding extends ViewDataBinding {

    // variables
    @Bindable
    public ImagesDetailItem mModel;
    // views
    @NonNull
    public final CustomTextView title;
    @NonNull
    public final RecyclerView recyclerView;

    public BaseListBinding(Object _bindingComponent, View _root
            , CustomTextView title
            , RecyclerView recyclerView
    ) {
        // Two observable-field slots are reserved, matching the list and title fields that
        // ProfileTextBinding watches.
        super(_bindingComponent, _root, 2);
        this.title = title;
        this.recyclerView = recyclerView;
    }
}
