/*
 * Holds a single title text view and observes no fields, as the zero passed to the base
 * constructor shows. Binding logic is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.sharedcode.widgets.CustomTextView;

public abstract class SingleTextBinding extends ViewDataBinding {

   @NonNull
   public final CustomTextView titleText;

   public SingleTextBinding(Object _bindingComponent, View _root,
      CustomTextView titleText) {
      super(_bindingComponent, _root, 0);
      this.titleText = titleText;
   }
}
