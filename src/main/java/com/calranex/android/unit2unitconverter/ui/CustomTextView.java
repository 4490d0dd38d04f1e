/*
 * A text view that switches on text selection in its inflation constructor, so any layout using it
 * gets copyable output text.
 */
package com.calranex.android.unit2unitconverter.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The conversion output: a text view whose text can be selected and copied.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextIsSelectable(true);
    }
}
