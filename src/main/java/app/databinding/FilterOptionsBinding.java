/*
 * Abstract binding for a filter option layout that holds six views (an icon, a title, a text input
 * layout, a subtitle and two radio buttons) and one bindable CurrencyViewModel. The constructor
 * only stores the views it is handed. A concrete subclass must implement setFilterOption to store
 * the model and bind it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomRadioButton;
import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.textfield.TextInputLayout;

import currency.CurrencyViewModel;

public abstract class FilterOptionsBinding extends ViewDataBinding {
    @NonNull
    public final CustomImageView iconView;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final CustomRadioButton radioFirst;
    @NonNull
    public final CustomRadioButton radioSecond;
    @Bindable
    public CurrencyViewModel filterOption;

    public FilterOptionsBinding(Object object, View view, CustomImageView customImageView, CustomTextView customTextView, TextInputLayout textInputLayout, CustomTextView customTextView2, CustomRadioButton customRadioButton, CustomRadioButton customRadioButton2) {
        // Reserves six local observable field slots that a concrete subclass can register fields
        // in.
        super(object, view, 6);
        this.iconView = customImageView;
        this.titleText = customTextView;
        this.inputLayout = textInputLayout;
        this.subtitleText = customTextView2;
        this.radioFirst = customRadioButton;
        this.radioSecond = customRadioButton2;
    }

    public abstract void setFilterOption(@Nullable CurrencyViewModel currencyViewModel);
}
