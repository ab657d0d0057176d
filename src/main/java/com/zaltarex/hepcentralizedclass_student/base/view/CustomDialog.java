/*
 * Dialog without a title whose layout is built in code by its Builder. The Builder collects a
 * message and the string resource ids and listeners of up to two buttons. create() then lays out
 * the message above a right-aligned row of buttons. A button whose text id is still 0 is left out,
 * so a dialog can have one, two or no buttons. Each button runs its listener, if any, with the
 * matching DialogInterface button constant and then dismisses the dialog.
 */
package com.zaltarex.hepcentralizedclass_student.base.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 确认对话框: a message with a positive and a negative button. Either button closes the dialog
 * after its listener has run.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private Context context;
        private String message;
        /**
         * A string resource id, not text; 0 means the positive button is left out.
         */
        private int positiveText;
        /**
         * A string resource id; 0 means the negative button is left out.
         */
        private int negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            this.positiveText = textId;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            this.negativeText = textId;
            this.negativeListener = listener;
            return this;
        }

        public CustomDialog create() {
            // Final so the button click listeners can pass and dismiss this same dialog.
            final CustomDialog dialog = new CustomDialog(context);
            // 16dp in pixels; the bottom padding is half of that, since the button row sits there.
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setPadding(pad, pad, pad, pad / 2);
            layout.setBackgroundColor(Color.WHITE);
            TextView messageView = new TextView(context);
            messageView.setText(message);
            messageView.setTextColor(Color.parseColor("#333333"));
            messageView.setTextSize(16);
            messageView.setPadding(0, 0, 0, pad);
            layout.addView(messageView);
            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.RIGHT);
            layout.addView(buttons);
            if (negativeText != 0) {
                // The negative button is added first, so the positive one ends up rightmost.
                buttons.addView(button(dialog, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE));
            }
            if (positiveText != 0) {
                buttons.addView(button(dialog, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE));
            }
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Builds one button for create(); the which value is handed to the listener so a single
         * listener can tell the two buttons apart.
         */
        private Button button(final CustomDialog dialog, int textId, final DialogInterface.OnClickListener listener, final int which) {
            Button button = new Button(context);
            button.setText(textId);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                    // Runs after the listener, so the listener still sees the dialog showing; a
                    // null listener still closes it.
                    dialog.dismiss();
                }
            });
            return button;
        }
    }
}
