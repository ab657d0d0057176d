package com.example.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the QR scanner module's ScannerActivity. The camera is a device, so this screen
 * returns the text it is given as the scan: typed into its field and sent with the button, or
 * passed in the Intent extra "standin_text" (then it returns at once). The result is RESULT_OK with
 * "result_content" = the text and "result_code_type" = "QR_CODE". The caller's scan-frame extras
 * are not used.
 */
public class ScannerActivity extends Activity {

    public static final String EXTRA_STANDIN_TEXT = "standin_text";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String given = getIntent().getStringExtra(EXTRA_STANDIN_TEXT);
        if (given != null) {
            returnScan(given);
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView hint = new TextView(this);
        hint.setText("输入二维码内容");
        root.addView(hint);
        final EditText text = new EditText(this);
        root.addView(text);
        Button scan = new Button(this);
        scan.setText("扫描");
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnScan(text.getText().toString());
            }
        });
        root.addView(scan);
        setContentView(root);
    }

    private void returnScan(String content) {
        Intent data = new Intent();
        data.putExtra("result_content", content);
        data.putExtra("result_code_type", "QR_CODE");
        setResult(RESULT_OK, data);
        finish();
    }
}
