/*
 * Abstract data binding base whose constructor reserves one local observable field slot for
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding2 extends ViewDataBinding {
    public BaseBinding2(Object object, View view) {
        super(object, view, 1);
    }
}
