package com.baidu.autoupdatesdk.retry;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu auto-update SDK's Dispatcher, which sends UploadRequests to Baidu's
 * upload service. Here the service is local: an Endpoint answers each request with a result code
 * (by default every request is accepted with 10000), and every request sent is kept, in order, for
 * inspection. execute() runs on the caller's thread and sets the request's result code before
 * returning, then tells the optional callback.
 */
public class Dispatcher {

    private static final Dispatcher INSTANCE = new Dispatcher();

    private final List<UploadRequest> sent = new ArrayList<>();
    private Endpoint endpoint = new Endpoint() {
        @Override
        public int send(UploadRequest request) {
            return UploadRequest.RESULT_OK;
        }
    };

    public static Dispatcher getInstance() {
        return INSTANCE;
    }

    public void execute(UploadRequest request, Callback callback) {
        Endpoint target;
        synchronized (this) {
            sent.add(request);
            target = endpoint;
        }
        request.setResultCode(target.send(request));
        if (callback != null) {
            callback.onResult(request);
        }
    }

    /** Replaces the local service that answers requests. */
    public synchronized void setEndpoint(Endpoint endpoint) {
        this.endpoint = endpoint;
    }

    /** The requests sent so far, oldest first. */
    public synchronized List<UploadRequest> getSentRequests() {
        return new ArrayList<>(sent);
    }

    public synchronized void clearSentRequests() {
        sent.clear();
    }

    public interface Endpoint {
        int send(UploadRequest request);
    }

    public interface Callback {
        void onResult(UploadRequest request);
    }
}
