/*
 * Abstract binding for an input field layout holding a root linear layout, a text input layout and
 * a message text. Its bindable AttendanceDialogPresenter is set through setViewModel, which a
 * concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.textfield.TextInputLayout;

import app.attendance.AttendanceDialogPresenter;

public abstract class InputFieldBinding extends ViewDataBinding {
    @Bindable
    public AttendanceDialogPresenter viewModel;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final CustomTextView messageText;

    public InputFieldBinding(Object object, View view, LinearLayout linearLayout, TextInputLayout textInputLayout, CustomTextView customTextView) {
        // The superclass is given ten local observable field slots for a subclass to register.
        super(object, view, 10);
        this.rootLayout = linearLayout;
        this.inputLayout = textInputLayout;
        this.messageText = customTextView;
    }

    public abstract void setViewModel(@Nullable AttendanceDialogPresenter attendanceDialogPresenter);
}
