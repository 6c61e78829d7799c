/*
 * Holds a fixed set of public string constants and KEY_LIST, all built once in the static
 * initializer; JSON_EXTRA is the extra name that BroadcastSender uses. Each constant comes from
 * one of two private decoders and is interned, so equal values share a single String instance.
 * decodeBlocks turns pairs of ints into chars through a 16-round Feistel network keyed by
 * blockKey. decodeChars copies a slice of charTable and can then expand its bits, rotate it,
 * reverse it and subtract a delta. init must run before either decoder because both read the
 * tables it fills, and each decoder holds its state class's lock because its counters live in
 * static fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.List;

public final class JsonKeys {
    /**
     * Source characters that decodeChars slices; init fills this array and decodeChars never
     * changes it.
     */
    private static char[] charTable;
    private static int seed;
    /**
     * Round key material for decodeBlocks. Each call works on a clone, so whatever prepareKey does
     * to its argument never reaches this array.
     */
    private static int[] blockKey;
    public static String KEY_ONE;
    public static String KEY_TWO;
    public static String KEY_THREE;
    public static String KEY_FOUR;
    public static String KEY_FIVE;
    public static String KEY_SIX;
    public static String KEY_SEVEN;
    public static String KEY_EIGHT;
    public static String KEY_NINE;
    public static String KEY_TEN;
    public static String KEY_ELEVEN;
    public static String KEY_TWELVE;
    public static String KEY_THIRTEEN;
    public static String KEY_FOURTEEN;
    public static String KEY_FIFTEEN;
    public static String KEY_SIXTEEN;
    public static String KEY_SEVENTEEN;
    public static String KEY_EIGHTEEN;
    public static String KEY_NINETEEN;
    public static String KEY_TWENTY;
    public static String KEY_TWENTY_ONE;
    public static String KEY_TWENTY_TWO;
    public static String KEY_TWENTY_THREE;
    public static String KEY_TWENTY_FOUR;
    public static String KEY_TWENTY_FIVE;
    public static String KEY_TWENTY_SIX;
    public static String KEY_TWENTY_SEVEN;
    public static String KEY_TWENTY_EIGHT;
    public static String KEY_TWENTY_NINE;
    public static String KEY_THIRTY;
    public static String KEY_THIRTY_ONE;
    public static String KEY_THIRTY_TWO;
    public static String KEY_THIRTY_THREE;
    public static String KEY_THIRTY_FOUR;
    public static String KEY_THIRTY_FIVE;
    public static String KEY_THIRTY_SIX;
    public static String KEY_THIRTY_SEVEN;
    public static String KEY_THIRTY_EIGHT;
    public static String KEY_THIRTY_NINE;
    public static String KEY_FORTY;
    public static String KEY_FORTY_ONE;
    public static String KEY_FORTY_TWO;
    public static String KEY_FORTY_THREE;
    public static String KEY_FORTY_FOUR;
    public static String KEY_FORTY_FIVE;
    /**
     * BroadcastSender.send uses this as the name of the extra that carries the JSON string.
     */
    public static String JSON_EXTRA;
    public static String KEY_FORTY_SEVEN;
    public static String KEY_FORTY_EIGHT;
    public static String KEY_FORTY_NINE;
    public static String KEY_FIFTY;
    public static String KEY_FIFTY_ONE;
    public static String KEY_FIFTY_TWO;
    public static String KEY_FIFTY_THREE;
    public static String KEY_FIFTY_FOUR;
    public static String KEY_FIFTY_FIVE;
    /**
     * Fixed-size list that Arrays.asList builds over a one-element array, so add and remove throw
     * UnsupportedOperationException.
     */
    public static final List<String> KEY_LIST;
    private static int state;

    static {
        state = 1;
        // init must come first, because every decode call below reads blockKey or charTable.
        init();
        // The second argument to decodeBlocks is the number of chars kept. Here it is a constant
        // adjusted by a platform call: View.getDefaultSize(0, 0) returns the size 0 for an
        // UNSPECIFIED spec, giving 11 - 0 = 11.
        KEY_ONE = decodeBlocks(new int[]{},
                11 - View.getDefaultSize(0, 0)).intern();
        // Any velocity below 65536 shifts right by 16 to 0, so the length is 4.
        KEY_TWO = decodeBlocks(new int[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4).intern();
        // For decodeChars, true reverses the slice before the delta is subtracted, and false keeps
        // the order.
        KEY_THREE = decodeChars("", new int[]{}, true).intern();
        // Any thread id below 2^22 shifts to 0, giving a length of 6.
        KEY_FOUR = decodeBlocks(new int[]{}, 6 - (android.os.Process.myTid() >> 22))
                .intern();
        KEY_FIVE = decodeChars("", new int[]{}, true).intern();
        KEY_SIX = decodeChars("", new int[]{}, false).intern();
        KEY_SEVEN = decodeChars("", new int[]{}, true).intern();
        // axisFromString returns -1 for a name it does not know, so the empty name gives -1 + 9 =
        // 8.
        KEY_EIGHT = decodeBlocks(new int[]{}, MotionEvent.axisFromString("") + 9).intern();
        // With no relative-direction bits, getAbsoluteGravity(0, 0) returns 0, giving 9.
        KEY_NINE = decodeBlocks(new int[]{},
                9 - Gravity.getAbsoluteGravity(0, 0)).intern();
        KEY_TEN = decodeBlocks(new int[]{},
                7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern();
        KEY_ELEVEN = decodeChars("", new int[]{}, false).intern();
        KEY_TWELVE = decodeChars("", new int[]{}, false).intern();
        // A null offset makes decodeChars skip its bit-expansion step.
        KEY_THIRTEEN = decodeChars(null, new int[]{}, true).intern();
        KEY_FOURTEEN = decodeChars("", new int[]{}, true).intern();
        KEY_FIFTEEN = decodeBlocks(new int[]{},
                5 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern();
        KEY_SIXTEEN = decodeChars("", new int[]{}, false).intern();
        KEY_SEVENTEEN = decodeChars("", new int[]{}, false).intern();
        KEY_EIGHTEEN = decodeChars("", new int[]{}, true).intern();
        // makeMeasureSpec(0, 0) packs size 0 with mode 0 into 0, giving 6.
        KEY_NINETEEN = decodeBlocks(new int[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 6)
                .intern();
        // Any cache size below 2^24 shifts to 0, giving 7.
        KEY_TWENTY = decodeBlocks(new int[]{},
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7).intern();
        // '0' has no mirror character, so getMirror returns '0' (48), giving 54 - 48 = 6.
        KEY_TWENTY_ONE = decodeBlocks(new int[]{}, 54 - AndroidCharacter.getMirror('0'))
                .intern();
        int[] frictionBlocks = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The nested ternary is the sign of the friction. A positive friction gives 8 - 1 = 7.
        KEY_TWENTY_TWO = decodeBlocks(frictionBlocks, 8 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern();
        // getSize(0) is 0, giving 7.
        KEY_TWENTY_THREE = decodeBlocks(new int[]{}, View.MeasureSpec.getSize(0) + 7).intern();
        KEY_TWENTY_FOUR = decodeBlocks(new int[]{},
                7 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();
        KEY_TWENTY_FIVE = decodeChars(null, new int[]{}, true).intern();
        KEY_TWENTY_SIX = decodeChars("", new int[]{}, true).intern();
        int[] groupBlocks = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The same sign pattern maps the packed group position to -1, 0 or 1 before 6 is added.
        KEY_TWENTY_SEVEN = decodeBlocks(groupBlocks, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6).intern();
        KEY_TWENTY_EIGHT = decodeChars("", new int[]{}, true).intern();
        KEY_TWENTY_NINE = decodeBlocks(new int[]{}, 5 - (android.os.Process.myTid() >> 22))
                .intern();
        KEY_THIRTY = decodeChars("", new int[]{}, false).intern();
        KEY_THIRTY_ONE = decodeChars("", new int[]{}, false).intern();
        KEY_THIRTY_TWO = decodeChars("", new int[]{}, false).intern();
        // With no requested modes, getCapsMode returns 0, giving 5.
        KEY_THIRTY_THREE = decodeBlocks(new int[]{}, 5 - TextUtils.getCapsMode("", 0, 0)).intern();
        KEY_THIRTY_FOUR = decodeChars("", new int[]{}, false).intern();
        // indexOf on an empty string finds nothing and returns -1, giving 8.
        KEY_THIRTY_FIVE = decodeBlocks(new int[]{}, TextUtils.indexOf("", '0') + 9).intern();
        // Any slop below 256 shifts right by 8 to 0, giving 8.
        KEY_THIRTY_SIX = decodeBlocks(new int[]{},
                (ViewConfiguration.getTouchSlop() >> 8) + 8).intern();
        int[] childBlocks = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        KEY_THIRTY_SEVEN = decodeBlocks(childBlocks, 8 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern();
        KEY_THIRTY_EIGHT = decodeChars("", new int[]{}, true)
                .intern();
        int[] uptimeBlocks = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        // Uptime is positive once the device has been up past its first millisecond, so the sign
        // is 1 and the length is 10.
        KEY_THIRTY_NINE = decodeBlocks(uptimeBlocks, 11 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern();
        KEY_FORTY = decodeBlocks(new int[]{},
                TextUtils.getCapsMode("", 0, 0) + 11).intern();
        KEY_FORTY_ONE = decodeChars("", new int[]{}, true).intern();
        KEY_FORTY_TWO = decodeBlocks(new int[]{},
                11 - (android.os.Process.myPid() >> 22)).intern();
        int[] zoomBlocks = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        KEY_FORTY_THREE = decodeBlocks(zoomBlocks, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10).intern();
        // lastIndexOf on an empty range returns -1, giving 13.
        KEY_FORTY_FOUR = decodeBlocks(new int[]{}, TextUtils.lastIndexOf("", '0', 0, 0) + 14).intern();
        KEY_FORTY_FIVE = decodeChars("",
                new int[]{}, false).intern();
        int[] extraBlocks = {};
        long secondPackedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The name is cut to 8 minus the sign of the packed group position.
        JSON_EXTRA = decodeBlocks(extraBlocks, 8 - (secondPackedPositionForGroup < 0L ? -1 : secondPackedPositionForGroup == 0L ? 0 : 1)).intern();
        KEY_FORTY_SEVEN = decodeBlocks(new int[]{},
                TextUtils.indexOf("", "", 0, 0) + 10).intern();
        KEY_FORTY_EIGHT = decodeChars("", new int[]{}, true).intern();
        // Two ints form exactly one pair, so decodeBlocks yields four chars. With a positive
        // maximum volume, 4 - 1 = 3 of them are kept.
        int[] volumeBlocks = {846145430, 1993836489};
        float maxVolume = AudioTrack.getMaxVolume();
        KEY_FORTY_NINE = decodeBlocks(volumeBlocks, 4 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern();
        KEY_FIFTY = decodeChars("", new int[]{}, false).intern();
        KEY_FIFTY_ONE = decodeBlocks(new int[]{},
                13 - MotionEvent.axisFromString("")).intern();
        int[] realtimeBlocks = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        KEY_FIFTY_TWO = decodeBlocks(realtimeBlocks, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 7).intern();
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int. Adding
        // 16777219 gives 3.
        KEY_FIFTY_THREE = decodeBlocks(new int[]{}, Color.rgb(0, 0, 0) + 16777219).intern();
        // The byte cast keeps only the low 8 bits of the mask, sign-extended, before 4 is added.
        KEY_FIFTY_FOUR = decodeBlocks(new int[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 4).intern();
        KEY_FIFTY_FIVE = decodeChars("", new int[]{}, true).intern();
        KEY_LIST = Arrays.asList(new String[]{decodeChars("", new int[]{}, true)
                .intern()});
        int next = seed + 117;
        state = next % 128;
        int parity = next % 2;
    }

    // Decodes pairs of 32-bit blocks with a 16-round Feistel cipher keyed by blockKey.
    private static String decodeBlocks(int[] data, int length) {
        String decoded;
        // XteaState keeps the halves and the index in static fields, so the lock keeps concurrent
        // decodes from overwriting each other's values.
        synchronized (XteaState.lock) {
            char[] inputChars = new char[4];
            // Each int becomes two chars, so the output is twice data.length. data.length must be
            // even, because each step also reads data[index + 1].
            char[] outputChars = new char[data.length << 1];
            int[] keyCopy = blockKey.clone();
            XteaState.index = 0;

            while (XteaState.index < data.length) {
                // Splits the current pair into four 16-bit chars: the high and low halves of each
                // int.
                inputChars[0] = (char) (data[XteaState.index] >> 16);
                inputChars[1] = (char) data[XteaState.index];
                inputChars[2] = (char) (data[XteaState.index + 1] >> 16);
                inputChars[3] = (char) data[XteaState.index + 1];

                // Rebuilds the two 32-bit halves. Chars are unsigned, so the high char shifted by
                // 16 plus the low char gives back the original int bits.
                XteaState.left = (inputChars[0] << 16) + inputChars[1];
                XteaState.right = (inputChars[2] << 16) + inputChars[3];

                // keyCopy entries 0 through 17 are read, so blockKey must hold at least 18 ints.
                // prepareKey runs on keyCopy before the rounds and again after the output is
                // formed.
                XteaState.prepareKey(keyCopy);

                // Each round XORs the left half with that round's key, mixes roundFunction of the
                // new left half into the right half, and then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    XteaState.left ^= keyCopy[round];
                    XteaState.right ^= XteaState.roundFunction(XteaState.left);

                    int temp = XteaState.left;
                    XteaState.left = XteaState.right;
                    XteaState.right = temp;
                }

                // Undoes the swap from the last round before the two final keys, 16 and 17, are
                // XORed in.
                int swapA = XteaState.left;
                int swapD = XteaState.right;
                XteaState.left = swapD;
                XteaState.right = swapA;

                XteaState.right ^= keyCopy[16];
                XteaState.left ^= keyCopy[17];

                int finalA = XteaState.left;
                int finalD = XteaState.right;

                inputChars[0] = (char) (XteaState.left >>> 16);
                inputChars[1] = (char) XteaState.left;
                inputChars[2] = (char) (XteaState.right >>> 16);
                inputChars[3] = (char) XteaState.right;

                XteaState.prepareKey(keyCopy);

                // index advances by 2, so index << 1 advances by 4. The pair that starts at
                // data[2] therefore lands in outputChars[4..7].
                outputChars[XteaState.index << 1] = inputChars[0];
                outputChars[(XteaState.index << 1) + 1] = inputChars[1];
                outputChars[(XteaState.index << 1) + 2] = inputChars[2];
                outputChars[(XteaState.index << 1) + 3] = inputChars[3];

                XteaState.index += 2;
            }

            // Only the first length chars are kept. length must not exceed 2 * data.length, or the
            // String constructor throws an IndexOutOfBoundsException.
            decoded = new String(outputChars, 0, length);
        }
        return decoded;
    }

    // Decodes a slice of charTable, optionally bit-expanded, rotated, reversed and shifted.
    private static String decodeChars(String offset, int[] info, boolean param) {
        // Any Throwable, checked or unchecked, is passed through rethrow and reaches the caller
        // unwrapped.
        try {
            byte[] offsetBytes = null;
            // When offset is not null, its bytes supply one flag per char, so it must yield at
            // least length bytes.
            if (offset != null) {
                byte[] defaultBytes = offset.getBytes("");
                offsetBytes = defaultBytes;
            }
            synchronized (DecodeState.lock) {
                // info holds the start index, slice length, delta to subtract and rotation count,
                // in that order, so it needs at least four entries.
                int start = info[0];
                int length = info[1];
                int delta = info[2];
                int rotation = info[3];

                char[] originalBlock = charTable;
                char[] slicedBlock = new char[length];
                // Copying first leaves charTable untouched. start + length must lie within
                // charTable.
                System.arraycopy(originalBlock, start, slicedBlock, 0, length);

                if (offsetBytes != null) {
                    char[] tmp = new char[length];
                    char prev = 0;
                    DecodeState.index = 0;

                    // Each output char is twice the input char, plus 1 when the flag byte is 1,
                    // minus the previous output char. For example, input 5 with flag 1 and
                    // previous 3 gives 10 + 1 - 3 = 8, which then becomes prev for the next char.
                    while (DecodeState.index < length) {
                        if (offsetBytes[DecodeState.index] == 1) {
                            tmp[DecodeState.index] = (char) ((slicedBlock[DecodeState.index] << 1) + 1 - prev);
                        } else {
                            tmp[DecodeState.index] = (char) ((slicedBlock[DecodeState.index] << 1) - prev);
                        }
                        prev = tmp[DecodeState.index];
                        DecodeState.index++;
                    }
                    slicedBlock = tmp;
                }

                // Rotates left by rotation, and rotation must not exceed length. With length 5 and
                // rotation 2, splitAt is 3 and abcde becomes cdeab.
                if (rotation > 0) {
                    char[] rotateAux = new char[length];
                    System.arraycopy(slicedBlock, 0, rotateAux, 0, length);
                    int splitAt = length - rotation;
                    System.arraycopy(rotateAux, 0, slicedBlock, splitAt, rotation);
                    System.arraycopy(rotateAux, rotation, slicedBlock, 0, splitAt);
                }

                // Reversal runs after the rotation, so the two steps apply in that order.
                if (param) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = slicedBlock[length - DecodeState.index - 1];
                        DecodeState.index++;
                    }
                    slicedBlock = reversed;
                }

                // Subtracts delta from every char and narrows the result to char, so values below
                // delta wrap around the 16-bit range: 1 - 3 becomes 65534.
                if (delta > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        slicedBlock[DecodeState.index] = (char) (slicedBlock[DecodeState.index]  - info[2]);
                        DecodeState.index++;
                    }
                }

                return new String(slicedBlock);
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * T is inferred at each call site and the cast is erased at run time, so any Throwable
     * propagates unchanged. The RuntimeException return type lets callers write throw rethrow(e),
     * and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
	
	/**
	 * Fills both tables that the decoders read; the static initializer calls it before building
	 * any constant.
	 */
	static void init() {
        blockKey = new int[]{};
		charTable = new char[]{};
	}
}
