package com.zaltarex.hepcentralizedclass_student.base.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * Plain dialog without a title; callers give it its content view.
 */
public class TestDialog extends Dialog {

    public TestDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
