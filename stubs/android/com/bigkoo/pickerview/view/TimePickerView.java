/*
 * Shows Android's DatePicker in a Dialog below a cancel and submit bar, whereas the library draws
 * its own wheel pickers, so only a day can be chosen. Submit reports that day at 00:00 in the
 * default time zone, raised to the minimum date if earlier, whatever fields a caller asked setType
 * for.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView: a dialog with cancel and submit buttons above a
 * DatePicker. Days before the builder's minimum cannot be chosen: the picker does not offer them,
 * and an earlier date given to setDate or left in the picker becomes the minimum. Submit closes
 * the dialog and calls onTimeSelect with the chosen day (at 00:00) and the submit button.
 */
public class TimePickerView {

    private final Dialog dialog;
    private final DatePicker datePicker;
    private final OnTimeSelectListener listener;
    private final Calendar minDate;

    public TimePickerView(Context context, OnTimeSelectListener listener, String cancelText,
                          String submitText, int cancelColor, int submitColor,
                          boolean outSideCancelable, Calendar minDate) {
        this.listener = listener;
        this.minDate = minDate;
        dialog = new Dialog(context);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText(cancelText);
        cancel.setTextColor(cancelColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button submit = new Button(context);
        submit.setText(submitText);
        submit.setTextColor(submitColor);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar chosen = Calendar.getInstance();
                chosen.clear();
                chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                if (TimePickerView.this.minDate != null && chosen.before(TimePickerView.this.minDate)) {
                    chosen = (Calendar) TimePickerView.this.minDate.clone();
                }
                dialog.dismiss();
                listener.onTimeSelect(chosen.getTime(), v);
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        datePicker = new DatePicker(context);
        if (minDate != null) {
            datePicker.setMinDate(minDate.getTimeInMillis());
        }
        root.addView(datePicker);
        dialog.setContentView(root);
    }

    public void setDate(Calendar date) {
        if (minDate != null && date.before(minDate)) {
            date = minDate;
        }
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
