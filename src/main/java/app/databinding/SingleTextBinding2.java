/*
 * Abstract binding base holding one text view and a bindable ReportHeaderPresenter; the super call
 * reserves one observed-field slot for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.sharedcode.widgets.CustomTextView;

import app.report2.ReportHeaderPresenter;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    @NonNull
    public final CustomTextView textView;

    @Bindable
    public ReportHeaderPresenter viewModel;

    public SingleTextBinding2(Object bindingComponent, View root, CustomTextView textView) {
        super(bindingComponent, root, 1);
        this.textView = textView;
    }
}
