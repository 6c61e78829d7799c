/*
 * Queues callbacks until start() is called, then runs them on the thread that called start. Once
 * running, register runs each new callback at once on the caller's thread instead of queuing it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The queue of a {@link ConfigLoader}: loads wait in it until it is started.
 */
public final class ActionController {
    private final Context context;
    private final List<Callback> callbacks = new ArrayList<>();
    private volatile boolean running;

    ActionController(Context context) {
        this.context = context;
    }

    final void start() {
        List<Callback> waiting;
        synchronized (this) {
            // Setting the flag and copying the list under one lock means a concurrent register
            // either lands in the copy or sees running and runs its own callback. The queue is
            // never cleared, so a second start runs the same callbacks again.
            running = true;
            waiting = new ArrayList<>(callbacks);
        }
        for (Callback callback : waiting) {
            callback.onComplete();
        }
    }

    final boolean isRunning() {
        return running;
    }

    final synchronized void register(Callback callback) {
        if (running) {
            callback.onComplete();
            return;
        }
        callbacks.add(callback);
    }

    final synchronized void unregister(Callback callback) {
        callbacks.remove(callback);
    }
}
