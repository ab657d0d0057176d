/*
 * Collects retry items into a shared pending list and uploads them in batches. A failed batch gets
 * up to three more tries, with growing delays. Callers go through enqueue, which reaches one
 * lazily created instance; dispatch wraps the item and calls scheduleRetry at attempt 0. Timing
 * runs on a main-thread Handler that only hands each RetryTask's work to the executor. The worker
 * drains the whole list, sends it, and on failure requeues it with the next attempt index. The
 * pending list is swapped under the lock, so items added during a send land in a fresh list.
 */
package com.baidu.autoupdatesdk.retry;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class RetryScheduler {

    private static class SingletonHolder {
        static final RetryScheduler instance;

        static {
            instance = new RetryScheduler();
        }
    }

    /**
     * Delay before each attempt, indexed by attempt number: 0, 1s, 3s and 9s, so a batch is sent
     * at most four times.
     */
    private static List<Long> retryDelays;
    private ExecutorService executor;
    private Object lock;
    private List<RetryItem> pending;
    private final Handler handler;
    /**
     * Elapsed-realtime of the last non-empty drain; worker threads write it and scheduleRetry
     * reads it on the caller's thread, hence volatile.
     */
    private volatile long lastFlushTime;

    static {
        retryDelays = new ArrayList<Long>(4);
        Collections.addAll(retryDelays, 0L, 1000L, 3000L, 9000L);
    }

    private RetryScheduler() {
        this.executor = ExecutorFactory.newExecutor();
        this.lock = new Object();
        this.pending = new ArrayList<RetryItem>();
        this.handler = new Handler(Looper.getMainLooper());
        this.lastFlushTime = SystemClock.elapsedRealtime();
    }

    public static void enqueue(final Context context, final RetryItem retryItem) {
        getInstance().dispatch(context.getApplicationContext(), retryItem);
    }

    private static RetryScheduler getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Pending items are drained and dropped, then shutdownNow interrupts running flushes, which
     * isCancelled checks before and after the send.
     */
    final void shutdown() {
        this.drainPending();
        this.executor.shutdownNow();
    }

    private List<RetryItem> drainPending() {
        synchronized (this.lock) {
            final List<RetryItem> pending = this.pending;
            this.pending = new ArrayList<RetryItem>();
            return pending;
        }
    }

    private void dispatch(final Context context, final RetryItem item) {
        List<RetryItem> list;
        if(item != null) {
            list = new ArrayList<RetryItem>(1);
            list.add(item);
        }
        else {
            list = null;
        }
        this.scheduleRetry(context, 0, list);
    }

    /**
     * An attempt index past the last delay ends the chain, so items from a fourth failed send are
     * not requeued. At attempt 0 a flush is posted only when this call made the list non-empty,
     * since an already posted flush will drain the new items too. For example, adding to a list
     * holding 2 items posts nothing unless the last flush was 25s or more ago. A null or empty
     * list still posts a flush at attempt 0.
     */
    private void scheduleRetry(final Context context, final int retry, final List<RetryItem> retryItems) {
        if (retry >= retryDelays.size()) {
            return;
        }

        boolean shouldPost = true;
        if (retryItems != null && retryItems.size() > 0) {
            if (retry == 0) {
                final boolean added = this.addPending(retryItems);
                // a queue that has not been flushed for 25s gets a flush scheduled anyway
                if (added || SystemClock.elapsedRealtime() - this.lastFlushTime < 25000L) {
                    shouldPost = added;
                }
            } else {
                this.addPending(retryItems);
            }
        }

        if (shouldPost) {
            this.handler.postDelayed(new RetryTask(context, retry), (long)retryDelays.get(retry));
        }
    }

    /**
     * Runs the upload synchronously on the calling worker thread through the dispatcher, then
     * reads the request's result code; only 10000 counts as success.
     */
    private static boolean sendBatch(final Context context, final List<RetryItem> list) {
        final Dispatcher dispatcher = Dispatcher.getInstance();
        final UploadRequest request = UploadRequest.create(context, list);
        dispatcher.execute(request, null);
        return request.getResultCode() == 10000;
    }

    /**
     * Returns whether the list was empty before adding, which tells scheduleRetry that no flush is
     * waiting yet.
     */
    private boolean addPending(final List<RetryItem> list) {
        synchronized (this.lock) {
            final boolean wasEmpty = this.pending.size() == 0;
            this.pending.addAll(list);
            return wasEmpty;
        }
    }

    private class RetryTask implements Runnable {
        private Context context;
        private int retry;

        RetryTask(final Context context, final int retry) {
            this.context = context;
            this.retry = retry;
        }

        @Override
        public void run() {
            // Runs on the main thread; the upload itself is moved to the executor so the main
            // looper does not wait on it.
            if (RetryScheduler.this.executor.isTerminated()) {
                return;
            }
            RetryScheduler.this.executor.submit(new Runnable() {
                @Override
                public void run() {
                    flush();
                }
            });
        }

        private boolean isCancelled() {
            if (Thread.currentThread().isInterrupted()) {
                return true;
            }
            return false;
        }

        private void flush() {
            if (this.isCancelled()) {
                return;
            }

            // Takes every queued item, including ones enqueued by other calls, so one flush may
            // send items from several enqueues.
            final List<RetryItem> drainPending = RetryScheduler.this.drainPending();
            if (drainPending.size() <= 0) {
                return;
            }
            RetryScheduler.this.lastFlushTime = SystemClock.elapsedRealtime();
            final boolean sendBatch = RetryScheduler.sendBatch(this.context, drainPending);
            if (sendBatch) {
                return;
            }
            if (this.isCancelled()) {
                return;
            }
            // The same drained batch goes back to pending with the next attempt. For example, a
            // failure at attempt 1 re-adds it and posts a flush after 3000ms.
            RetryScheduler.this.scheduleRetry(this.context, ++this.retry, drainPending);
        }
    }
}
