package com.zaltarex.hepcentralizedclass_student.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * Check box of a list row. The row's own click toggles it (ItemEnclosureAdapter), so the box does
 * not take clicks itself.
 */
public class CheckBoxSample extends CheckBox {

    public CheckBoxSample(Context context) {
        this(context, null);
    }

    public CheckBoxSample(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(false);
        setFocusable(false);
    }
}
