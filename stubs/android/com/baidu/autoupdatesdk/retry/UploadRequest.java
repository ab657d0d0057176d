package com.baidu.autoupdatesdk.retry;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Baidu auto-update SDK's UploadRequest: one batch of RetryItems to send, and the
 * result code the Dispatcher sets once sent (10000 means accepted; -1 until sent).
 */
public class UploadRequest {

    public static final int RESULT_OK = 10000;

    private final Context context;
    private final List<RetryItem> items;
    private volatile int resultCode = -1;

    private UploadRequest(Context context, List<RetryItem> items) {
        this.context = context;
        this.items = Collections.unmodifiableList(new ArrayList<RetryItem>(items));
    }

    public static UploadRequest create(Context context, List<RetryItem> items) {
        return new UploadRequest(context, items);
    }

    public List<RetryItem> getItems() {
        return items;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
