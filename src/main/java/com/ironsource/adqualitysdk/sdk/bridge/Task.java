package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A unit of work for the {@link TaskRunner}: {@link #run()} calls {@link #execute()} and reports what it throws.
 */
public abstract class Task implements Runnable {

    public void execute() throws Exception {
    }

    @Override
    public void run() {
        try {
            execute();
        } catch (Throwable e) {
            ErrorLogger.report("Task", getClass().getName(), e, false);
        }
    }
}
