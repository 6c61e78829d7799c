/*
 * Exposes Android operations as static commands that each take a positional argument list, read
 * each argument by index and expected type through getArg, and return an Object result, or null
 * when the call is made only for its effect.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Pair;
import android.widget.VideoView;

import java.util.List;

public final class AndroidCommands extends BaseCommand {
    public static Object getContext(List<Object> list) {
        return AdClassHolder.resolve(getArg(list, 0, Context.class));
    }

    /**
     * Arguments are the context, receiver and filter at indexes 0, 1 and 2. The context goes
     * through AdClassHolder.resolve before registering, as it does in getContext and
     * unregisterReceiver.
     */
    public static Object registerReceiver(List<Object> list) {
        Context context = (Context) getArg(list, 0, Context.class);
        BroadcastReceiver broadcastReceiver = (BroadcastReceiver) getArg(list, 1, BroadcastReceiver.class);
        IntentFilter intentFilter = (IntentFilter) getArg(list, 2, IntentFilter.class);
        Context resolve = AdClassHolder.resolve(context);
        AdClassHolder.register(resolve, broadcastReceiver, intentFilter);
        return null;
    }

    public static Object unregisterReceiver(List<Object> list) {
        Context context = (Context) getArg(list, 0, Context.class);
        BroadcastReceiver broadcastReceiver = (BroadcastReceiver) getArg(list, 1, BroadcastReceiver.class);
        Context resolve = AdClassHolder.resolve(context);
        AdClassHolder.unregister(resolve, broadcastReceiver);
        return null;
    }

    /**
     * Reads the pair at index 0; getPairSecond does the same for the pair's other half.
     */
    public static Object getPairFirst(List<Object> list) {
        return ((Pair) getArg(list, 0, Pair.class)).first;
    }

    public static Object getPairSecond(List<Object> list) {
        return ((Pair) getArg(list, 0, Pair.class)).second;
    }

    public static Object getVideoViewState(List<Object> list) {
        return TouchBinder.stateOf((VideoView) getArg(list, 0, VideoView.class));
    }

    /**
     * Unlike the other commands, this takes no argument list and returns a primitive from
     * TimeSource.
     */
    public static long getCurrentTime() {
        return TimeSource.getElapsedRealtime();
    }
}
