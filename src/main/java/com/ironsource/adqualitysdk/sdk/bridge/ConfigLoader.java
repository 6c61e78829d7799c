/*
 * Starts a configuration load for an app key by handing a deferred server request to TaskRunner as
 * a LoadTask, guarded by a started flag. The constructor builds an ActionController from the
 * application context. start() starts that controller and then marks the loader started.
 * dispatch() refuses work until then, logging a warning instead. load() rejects an empty key with
 * an error log; otherwise it wraps the key and user parameters in a JsonResultSupplier. LoadTask
 * and ResumeCallback reach the shared queue through this loader, so a task that finds the queue
 * not running comes back through dispatch() later.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class ConfigLoader {

   /**
    * Package-visible so LoadTask and ResumeCallback can reach the controller through the loader to
    * check isRunning() and to register or unregister callbacks.
    */
   final ActionController queue;
   /**
    * Set only by start(), and only dispatch() reads it, so a load requested before start() is
    * dropped with a warning rather than held back.
    */
   private boolean started = false;

   /**
    * The controller is given the application context even when an Activity context is passed in.
    */
   public ConfigLoader(Context context) {
       this.queue = new ActionController(context.getApplicationContext());
   }

   public final ActionController getQueue() {
       return this.queue;
   }

   /**
    * The flag is set only after queue.start() returns, so if that call throws the loader stays
    * unstarted.
    */
   public final void start() {
       this.queue.start();
       this.started = true;
   }

   public final void load(String appKey, JSONObject userParams, Listener listener) {
       // TextUtils.isEmpty is true for both null and "", so either key only logs an error and the
       // listener is never called.
       if (TextUtils.isEmpty(appKey)) {
           long uptimeMillis = SystemClock.uptimeMillis();
           // Every argument comes from a platform call on fixed inputs, such as an empty string or
           // zero sizes, so each call always builds the same tag and message.
           String tag = decode((short) (TextUtils.indexOf("", '0') - 106),
                   -629848851 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                   -109 - TextUtils.lastIndexOf("", '0', 0, 0),
                   -1873000655 - View.resolveSizeAndState(0, 0, 0),
                   (byte) (1 - Long.signum(uptimeMillis))).intern();
           long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
           int defaultSize = View.getDefaultSize(0, 0) - 629848844;
           int gidOffset = -46 - android.os.Process.getGidForName("");
           int childOffset = -1873000643 - ExpandableListView.getPackedPositionChild(0L);
           float pointLength = PointF.length(0.0f, 0.0f);
           DebugLogger.logError(tag, decode((short) (Long.signum(packedPosition) + 29), defaultSize, gidOffset, childOffset,
                   (byte) (pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1)).intern());
       } else {
           // The supplier only holds the parameters; the server request happens later, when the
           // task calls get().
           dispatch(listener, new JsonResultSupplier(userParams, appKey));
       }
   }

    /**
     * Package-visible so ResumeCallback can retry through it; each call creates a new LoadTask
     * carrying the same listener and supplier.
     */
    final void dispatch(Listener listener, ResultSupplier supplier) {
        if (!this.started) {
            DebugLogger.logWarning(decode((short) (TextUtils.indexOf("", '0', 0, 0) - 106),
                    -629848851 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    Gravity.getAbsoluteGravity(0, 0) - 108,
                    TextUtils.getOffsetAfter("", 0) - 1873000655,
                    (byte) Color.argb(0, 0, 0, 0)).intern(),
                    decode((short) (Color.red(0) - 82),
                    -629848847 - (byte) KeyEvent.getModifierMetaStateMask(),
                    TextUtils.lastIndexOf("", '0', 0, 0) - 58,
                    -1873000566 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    (byte) Color.alpha(0)).intern());
            // Returns without calling the listener, so a caller gets no result at all for a load
            // made before start().
            return;
        }
        TaskRunner.execute(new LoadTask(this, listener, supplier));
    }

    /**
     * LoadTask calls get() when it runs, treats a null return as its own case and catches any
     * exception it throws.
     */
    interface ResultSupplier {
        JsonPayload get();
    }

    /**
     * Static inputs for decode(): the table it reads and the base values added to its start,
     * length and offset arguments.
     */
    private static byte[] byteData = new byte[0];
    private static short[] shortData;
    private static int lengthOffset = 122;
    private static int charBase = 629848929;
    private static int dataOffset = 1873000655;

    // Decodes an obfuscated string: each character is the previous one plus a masked table delta.
    private static String decode(short key, int start, int length, int offset, byte mask) {
        String result;
        // Locks because the loop keeps its state in static fields of BuilderCipherState; without
        // the lock, concurrent calls would overwrite each other's index and previous character.
        synchronized (BuilderCipherState.LOCK) {
            StringBuilder sb = new StringBuilder();
            int base = lengthOffset;
            // The character count is length plus lengthOffset; only a count of exactly -1 switches
            // to reading the count from the table at dataOffset + offset.
            int count = length + base;
            int fromTable = 0;
            if (count == -1) {
                fromTable = 1;
            }
            if (fromTable != 0) {
                byte[] bytes = byteData;
                if (bytes != null) {
                    // The byte or short cast truncates the table value before it becomes the
                    // count.
                    count = (byte) (bytes[dataOffset + offset] + base);
                } else {
                    count = (short) (shortData[dataOffset + offset] + base);
                }
            }
            // A count of zero or less skips the loop and returns an empty string.
            if (count > 0) {
                // The index starts at the far end of the run and moves down by one entry for each
                // character after the first.
                BuilderCipherState.index = offset + count - 2 + dataOffset + fromTable;
                BuilderCipherState.key = mask;
                // The first character is not read from the table; it is start + charBase taken as
                // a char.
                BuilderCipherState.current = (char) (start + charBase);
                sb.append(BuilderCipherState.current);
                BuilderCipherState.previous = BuilderCipherState.current;
                BuilderCipherState.position = 1;
                // Besides the count, the loop also stops when the index is at or past the table
                // length, so the result can be shorter than count.
                while (BuilderCipherState.position < count && BuilderCipherState.index < byteData.length) {
                    byte[] bytes = byteData;
                    if (bytes != null) {
                        byte value = bytes[BuilderCipherState.index--];
                        BuilderCipherState.current = (char) (BuilderCipherState.previous + ((byte) (value + key) ^ BuilderCipherState.key));
                    } else {
                        short value = shortData[BuilderCipherState.index--];
                        BuilderCipherState.current = (char) (BuilderCipherState.previous + ((short) (value + key) ^ BuilderCipherState.key));
                    }
                    sb.append(BuilderCipherState.current);
                    BuilderCipherState.previous = BuilderCipherState.current;
                    BuilderCipherState.position++;
                }
            }
            result = sb.toString();
        }
        return result;
    }
}
