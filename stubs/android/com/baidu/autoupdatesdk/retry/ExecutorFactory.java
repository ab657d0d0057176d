package com.baidu.autoupdatesdk.retry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the Baidu auto-update SDK's ExecutorFactory: the single background thread that
 * RetryScheduler sends its batches on (a daemon, so it never keeps the process alive).
 */
public class ExecutorFactory {

    public static ExecutorService newExecutor() {
        return Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "autoupdate-retry");
                t.setDaemon(true);
                return t;
            }
        });
    }
}
