/*
 * Queues tasks on one daemon thread, so they run one at a time in submission order, and delayed
 * tasks run when their time comes. Task.run catches and reports exceptions, so a failing task does
 * not stop later ones. postDelayed, postBackground, execute and submit all forward to post.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs the SDK's tasks one after the other on its own background thread.
 */
public final class TaskRunner {
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "AdQualitySdk");
        // A daemon thread does not keep the process alive once the app's other threads end.
        thread.setDaemon(true);
        return thread;
    });

    private TaskRunner() {
    }

    static void post(Task task) {
        EXECUTOR.execute(task);
    }

    static void post(Task task, long delayMillis) {
        // A negative delay is raised to zero, so such a task runs as soon as the thread is free.
        EXECUTOR.schedule(task, Math.max(0L, delayMillis), TimeUnit.MILLISECONDS);
    }

    static void postDelayed(Task task, long delayMillis) {
        post(task, delayMillis);
    }

    static void postBackground(Task task) {
        post(task);
    }

    static void execute(Task task) {
        post(task);
    }

    public static void submit(Task task) {
        post(task);
    }
}
