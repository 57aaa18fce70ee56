/*
 * Plain subclass of the Material check box with no added behaviour; each of its three constructors
 * passes its arguments unchanged to the matching superclass constructor.
 */
package com.lanvevan.sharedcode.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * The app's check box: a Material check box.
 */
public class CustomCheckBox extends MaterialCheckBox {
    public CustomCheckBox(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form with the XML attributes.
     */
    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
