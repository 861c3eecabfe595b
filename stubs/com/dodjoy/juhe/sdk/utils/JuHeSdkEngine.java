// Stand-in for the aggregating SDK host's worker: runs posted work in order on one background thread.
package com.dodjoy.juhe.sdk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class JuHeSdkEngine {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "JuHeSdkEngine");
        thread.setDaemon(true);
        return thread;
    });

    public static void post(Runnable runnable) {
        worker.execute(runnable);
    }
}
