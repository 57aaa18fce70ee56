/*
 * Abstract binding exposing a bindable BugCountLoader field; subclasses must implement setModel,
 * and the superclass is told to track two observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.task.view.BugCountLoader;

public abstract class ModelBinding extends ViewDataBinding {
    @Bindable
    public BugCountLoader mModel;

    public ModelBinding(Object obj, View view) {
        super(obj, view, 2);
    }

    public abstract void setModel(@Nullable BugCountLoader bugCountLoader);
}
