package app.binding;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.base.BaseAdapter;

/**
 * The app's binding adapters: the static setters the binding classes call for attributes that
 * the views have no plain setter for.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** Shows the message as the field's error; null or empty clears it. */
    public static void setErrorText(TextInputLayout layout, String message) {
        if (message == null || message.isEmpty()) {
            layout.setError(null);
            layout.setErrorEnabled(false);
        } else {
            layout.setError(message);
        }
    }

    /** Lets the given state follow the box: it is the box's checked-change listener. */
    public static void setColorState(CompoundButton checkBox, CompoundButton.OnCheckedChangeListener state) {
        checkBox.setOnCheckedChangeListener(state);
    }

    public static void setSwitchChecked(SwitchCompat switchView, boolean checked) {
        switchView.setChecked(checked);
    }

    /** The listener runs when the switch is flipped. */
    public static void setSwitchListener(SwitchCompat switchView, CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }

    /** Shows the rows of the given adapter in the list. */
    public static void setItemData(RecyclerView recyclerView, BaseAdapter itemData) {
        recyclerView.setAdapter(itemData);
    }
}
