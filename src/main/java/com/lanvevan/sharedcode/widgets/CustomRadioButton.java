/*
 * Plain subclass of the Material radio button with no added behaviour; each of its three
 * constructors passes its arguments unchanged to the matching superclass constructor.
 */
package com.lanvevan.sharedcode.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * The app's radio button: a Material radio button.
 */
public class CustomRadioButton extends MaterialRadioButton {
    public CustomRadioButton(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form with the XML attributes.
     */
    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
