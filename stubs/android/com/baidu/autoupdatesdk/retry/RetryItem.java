package com.baidu.autoupdatesdk.retry;

/**
 * Stand-in for the Baidu auto-update SDK's RetryItem: one record waiting to be uploaded (a kind
 * and its content), queued through RetryScheduler.enqueue.
 */
public class RetryItem {

    private final String type;
    private final String content;

    public RetryItem(String type, String content) {
        this.type = type;
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
