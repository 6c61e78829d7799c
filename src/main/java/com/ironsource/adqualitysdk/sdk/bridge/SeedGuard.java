/*
 * Static checks on string maps and strings. isFullFor reports whether a map that lacks the given
 * key has reached five entries, or six when one reserved key produced by decode is present.
 * matchesTag compares a decoded string with a tag. isValidPair runs both strings through
 * TextValidator.valid with length arguments. decode rebuilds strings from the lookup tables with
 * the same running-sum scheme DeviceState uses, and it shares BuilderCipherState and its lock with
 * that class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Map;

public final class SeedGuard {
	// Branch counters driving the opaque predicates below
	private static int primaryCounter = 1;
	private static int secondaryCounter;

	private static int tableOffset = -399147315;
	private static int lengthBias = 81;
	private static int charBase = 675718672;
	private static short[] shortTable;
	private static byte[] byteTable = {};

	public static boolean isFullFor(Map<String, String> map, String key) {
		int x = 2 % 2;
		// A key already in the map is never reported as full, so an existing entry can always be
		// overwritten.
		if (map.containsKey(key)) {
			int next = primaryCounter + 91;
			secondaryCounter = next % 128;
			int y = next % 2;
			return false;
		} else {
			int size = map.size();
			int e;
			if (containsReservedKey(map)) {
				int next = secondaryCounter + 97;
				primaryCounter = next % 128;
				int y = next % 2;
				e = 1;
			} else {
				e = 0;
			}
			// The reserved key does not count toward the limit. Five entries without it give 5 >=
			// 5, which is full; five entries that include it give 5 >= 6, which is not full.
			return size >= 5 + e;
		}
	}

	private static boolean containsReservedKey(Map<String, String> map) {
		int x = 2 % 2;
		int next = primaryCounter + 125;
		secondaryCounter = next % 128;
		int y = next % 2;
		// Color.alpha(0) is 0, so the position argument exactly cancels tableOffset and table
		// indexing begins at index 0.
		boolean found = map.containsKey(decode(
				(short) (android.os.Process.getGidForName("") + 1),
				(ViewConfiguration.getLongPressTimeout() >> 16) - 675718575,
				Gravity.getAbsoluteGravity(0, 0) - 68,
				Color.alpha(0) + 399147315,
				(byte) ExpandableListView.getPackedPositionType(0L)
			).intern()
		);
		int after = secondaryCounter + 123;
		primaryCounter = after % 128;
		int z = after % 2;
		return found;
	}

	public static boolean matchesTag(String tag) {
		int x = 2 % 2;
		int next = secondaryCounter + 111;
		primaryCounter = next % 128;
		int y = next % 2;
		short seed = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
		long threadTime = SystemClock.currentThreadTimeMillis();
		// String.equals returns false for null, so a null tag never matches.
		boolean result = decode(seed,
				(threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 675718576,
				-68 - (android.os.Process.myPid() >> 22),
				(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 399147315,
				(byte) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern().equals(tag);
		int after = secondaryCounter + 3;
		primaryCounter = after % 128;
		if (after % 2 == 0) {
			((SeedGuard) null).superHashCode();
			throw null;
		}
		return result;
	}

	public static boolean isValidPair(String t, String b) {
		int x = 2 % 2;
		int next = primaryCounter + 29;
		secondaryCounter = next % 128;
		int y = next % 2;
		if (TextValidator.valid(t, 64)) {
			int step = primaryCounter + 115;
			secondaryCounter = step % 128;
			// The length argument used for b depends on the counter's parity: it is 59 when step
			// is odd and 64 when step is even. For example, with primaryCounter at 1, step is 116,
			// which is even, so b is checked against 64.
			if (step % 2 != 0 ? TextValidator.valid(b, 59) : TextValidator.valid(b, 64)) {
				int done = primaryCounter + 113;
				secondaryCounter = done % 128;
				int z = done % 2;
				return true;
			}
		}
		return false;
	}

	// Rebuilds an obfuscated string from the lookup tables, using the shared state in BuilderCipherState
	private static String decode(short shift, int charOffset, int lengthOffset, int position, byte key) {
		// Unlike DeviceState's decode, this version indexes byteTable without a bounds check, both
		// when reading a stored length and inside the loop. Every computed position must lie
		// inside the table, or an ArrayIndexOutOfBoundsException propagates to the caller.
		String result;
		// The lock is the one DeviceState's decode also holds, because both methods write the same
		// static BuilderCipherState fields.
		synchronized (BuilderCipherState.lock) {
			StringBuilder s = new StringBuilder();
			int bias = lengthBias;
			int length = lengthOffset + bias;
			int fromTable = 0;
			if (length == -1) {
				fromTable = 1;
			}
			if (fromTable != 0) {
				byte[] bytes = byteTable;
				if (bytes != null) {
					length = (byte) (bytes[tableOffset + position] + bias);
				} else {
					length = (short) (shortTable[tableOffset + position] + bias);
				}
			}
			if (length > 0) {
				BuilderCipherState.position = position + length - 2 + tableOffset + fromTable;
				BuilderCipherState.key = key;
				BuilderCipherState.current = (char) (charOffset + charBase);
				s.append(BuilderCipherState.current);
				BuilderCipherState.previous = BuilderCipherState.current;
				BuilderCipherState.index = 1;
				while (BuilderCipherState.index < length) {
					byte[] bytes = byteTable;
					if (bytes != null) {
						byte ch = bytes[BuilderCipherState.position--];
						BuilderCipherState.current = (char) (BuilderCipherState.previous + ((byte) (ch + shift) ^ BuilderCipherState.key));
					} else {
						short ch = shortTable[BuilderCipherState.position--];
						BuilderCipherState.current = (char) (BuilderCipherState.previous + ((short) (ch + shift) ^ BuilderCipherState.key));
					}
					s.append(BuilderCipherState.current);
					BuilderCipherState.previous = BuilderCipherState.current;
					BuilderCipherState.index++;
				}
			}
			result = s.toString();
		}
		return result;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
