/*
 * Runs one configuration load for ConfigLoader and sends the outcome to the listener. If the
 * loader's controller is not running, it registers a ResumeCallback and stops; that callback later
 * calls dispatch() again, so a new LoadTask repeats the check. Otherwise it calls the supplier. A
 * non-null payload is serialized for a debug log and passed to ResultSender through
 * CallbackExecutor. A null payload goes to ResultReporter the same way. An exception makes it call
 * the listener directly with a message. decode() builds the fixed texts used in those logs and
 * messages.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

final class LoadTask extends UiTask {
   /**
    * Package-visible because ResumeCallback reaches the controller and dispatch() through this
    * field.
    */
   final ConfigLoader loader;
   private Listener listener;
   private ConfigLoader.ResultSupplier supplier;

   LoadTask(ConfigLoader loader, Listener listener, ConfigLoader.ResultSupplier supplier) {
       this.loader = loader;
       this.listener = listener;
       this.supplier = supplier;
   }

   @Override
   public final void execute() {
       loadAndReport(this.listener, this.supplier);
   }

   /**
    * Listener and supplier arrive as parameters so that defer() can forward exactly the same pair
    * to the callback.
    */
   private void loadAndReport(Listener listener, ConfigLoader.ResultSupplier supplier) {
       // Checked on every run, so a task retried after the callback fires checks again and may
       // defer a second time.
       if (!this.loader.queue.isRunning()) {
           defer(listener, supplier);
           return;
       }
       try {
           // Anything thrown from here on, by the server call, serialize() or the debug log, ends
           // in the catch below.
           JsonPayload result = supplier.get();
           if (result != null) {
               // The serialized text is used only in the debug line; the listener gets the payload
               // object itself.
               String serialized = ServerClient.serialize(result);
               DebugLogger.logDebug(decode(MotionEvent.axisFromString("") + 15, "", (byte) (Long.signum(SystemClock.uptimeMillis()) + 122)).intern(), new StringBuilder().append(decode(46 - (ViewConfiguration.getLongPressTimeout() >> 16), "", (byte) (19 - ExpandableListView.getPackedPositionGroup(0L))).intern()).append(serialized).toString());
               CallbackExecutor.execute(new ResultSender(listener, result));
           } else {
               // result is always null on this branch, so ResultReporter is built with a null
               // payload.
               CallbackExecutor.execute(new ResultReporter(result, listener));
           }
       } catch (Exception e) {
           // Unlike the other two outcomes, the listener is called here on the current thread
           // rather than through CallbackExecutor; StringBuilder appends "null" when the exception
           // has no message.
           listener.onResult(null, new StringBuilder().append(decode(30 + (ViewConfiguration.getMaximumFlingVelocity() >> 16), "", (byte) (98 + View.MeasureSpec.makeMeasureSpec(0, 0))).intern()).append(e.getLocalizedMessage()).toString());
       }

   }

   private void defer(Listener listener, ConfigLoader.ResultSupplier supplier) {
       // A new callback is registered on each deferral; ResumeCallback removes itself before it
       // retries.
       this.loader.queue.register(new ResumeCallback(this, listener, supplier));
   }

    /**
     * Lookup table for decode(); charKey is the grid width used to split each character code into
     * a row and a column.
     */
    private static char[] charTable = {};
    private static char charKey = 6;

    // Decodes an obfuscated string by substituting character pairs through the key table.
    private static String decode(int length, String encoded, byte shift) {
        // A null input leaves source null.
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String result;
        // Uses the same lock and static scratch fields as ResultReporter.decode(), so calls from
        // both classes run one at a time.
        synchronized (CharDecodeState.LOCK) {
            char[] table = charTable;
            char key = charKey;
            char[] decoded = new char[length];
            // For an odd length the last output character is just the input character minus shift;
            // the pairs before it go through the grid.
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (source[length] - shift);
            }
            // Characters are handled two at a time, and the loop also stops when the input runs
            // out, leaving unreached output slots as zero chars.
            if (length > 1) {
                CharDecodeState.pos = 0;
                while (CharDecodeState.pos < length && CharDecodeState.pos + 1 < source.length) {
                    CharDecodeState.charA = source[CharDecodeState.pos];
                    CharDecodeState.charB = source[CharDecodeState.pos + 1];
                    // A pair of equal characters is only shifted, not looked up in the table.
                    if (CharDecodeState.charA == CharDecodeState.charB) {
                        decoded[CharDecodeState.pos] = (char) (CharDecodeState.charA - shift);
                        decoded[CharDecodeState.pos + 1] = (char) (CharDecodeState.charB - shift);
                    } else {
                        // Row is code / key and column is code % key; with key 6, code 20 gives
                        // row 3, column 2.
                        CharDecodeState.rowA = CharDecodeState.charA / key;
                        CharDecodeState.colA = CharDecodeState.charA % key;
                        CharDecodeState.rowB = CharDecodeState.charB / key;
                        CharDecodeState.colB = CharDecodeState.charB % key;
                        // Same column: both rows move back one, and adding key - 1 before the
                        // modulo wraps row 0 to row key - 1.
                        if (CharDecodeState.colA == CharDecodeState.colB) {
                            CharDecodeState.rowA = (CharDecodeState.rowA + key - 1) % key;
                            CharDecodeState.rowB = (CharDecodeState.rowB + key - 1) % key;
                            int first = CharDecodeState.rowA * key + CharDecodeState.colA;
                            int second = CharDecodeState.rowB * key + CharDecodeState.colB;
                            decoded[CharDecodeState.pos] = table[first];
                            decoded[CharDecodeState.pos + 1] = table[second];
                        } else if (CharDecodeState.rowA == CharDecodeState.rowB) {
                            CharDecodeState.colA = (CharDecodeState.colA + key - 1) % key;
                            CharDecodeState.colB = (CharDecodeState.colB + key - 1) % key;
                            int first = CharDecodeState.rowA * key + CharDecodeState.colA;
                            int second = CharDecodeState.rowB * key + CharDecodeState.colB;
                            decoded[CharDecodeState.pos] = table[first];
                            decoded[CharDecodeState.pos + 1] = table[second];
                        } else {
                            int first = CharDecodeState.rowA * key + CharDecodeState.colB;
                            int second = CharDecodeState.rowB * key + CharDecodeState.colA;
                            decoded[CharDecodeState.pos] = table[first];
                            decoded[CharDecodeState.pos + 1] = table[second];
                        }
                    }
                    CharDecodeState.pos += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }
}
