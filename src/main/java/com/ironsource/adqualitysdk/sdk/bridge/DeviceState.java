/*
 * Holds one set of mutable device settings: a label, a token, a url, the enabled, loaded and ready
 * flags, a device id type and a string-to-string extras map, each read and written through its own
 * accessor. The constructor sets the defaults: empty label and url, enabled true, loaded and ready
 * false, and an empty HashMap. The token is computed by the private decode routine from the static
 * lookup tables. Each accessor also steps the static counters shared by every instance. Only
 * getToken and setToken are synchronized.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.util.HashMap;
import java.util.Map;

public final class DeviceState {
	private ISAdQualityDeviceIdType deviceIdType;
	/**
	 * Replaced as a whole by setExtras, which stores whatever reference it is given, null
	 * included; getExtras returns this same map, so changes a caller makes through it change this
	 * object's state.
	 */
	private Map<String, String> extras;
	private boolean enabled;
	private boolean loaded;
	/**
	 * Starts false and only markReady changes it, always to true; no method here sets it back to
	 * false.
	 */
	private boolean ready;
	private String label, token, url;

	public DeviceState() {
		this.label = "";
		long threadTime = SystemClock.currentThreadTimeMillis();
		// The first argument is 1 minus the three-way sign of the thread CPU time, which is 0 for
		// any time of zero or more (1 − 1 = 0). Color.alpha(0) is 0, so the last argument is 83.
		// intern() makes equal tokens share one String instance.
		token = decode((short) (1 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1))),
				(android.os.Process.myTid() >> 22) + 1654479554,
				MotionEvent.axisFromString("") - 9,
				(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2059273381,
				(byte) (83 - Color.alpha(0))).intern();
		enabled = true;
		url = "";
		loaded = false;
		extras = new HashMap<String, String>();
		ready = false;
	}

	public final String getLabel() {
		int x = 2 % 2;
		int base = secondaryCounter;
		int next = base + 75;
		primaryCounter = next % 128;
		int y = next % 2;
		String lab = label;
		int after = base + 39;
		primaryCounter = after % 128;
		int z = after % 2;
		return lab;
	}

	public final void setLabel(String l) {
		int x = 2 % 2;
		int next = secondaryCounter + 83;
		int state = primaryCounter = next % 128;
		int y = next % 2;
		label = l;
		int after = state + 35;
		secondaryCounter = after % 128;
		if (after % 2 != 0) {
			int z = 99 / 0;
		}
	}

	/**
	 * Synchronized together with setToken on this instance, so a token written on one thread is
	 * seen by another thread that reads it here; the other accessors give no such guarantee.
	 */
	public final synchronized String getToken() {
		int x = 2 % 2;
		int base = primaryCounter;
		int next = base + 25;
		secondaryCounter = next % 128;
		int y = next % 2;
		String tk = token;
		int after = base + 39;
		secondaryCounter = after % 128;
		int z = after % 2;
		return tk;
	}

	public final synchronized void setToken(String t) {
		int m = 2 % 2;
		int next = primaryCounter + 29;
		secondaryCounter = next % 128;
		if (next % 2 == 0) {
			token = t;
			return;
		}
		token = t;
		try {
			((DeviceState) null).superHashCode();
			throw null;
		} catch (Throwable th) {
			throw th;
		}
	}

	public final boolean isEnabled() {
		int x = 2 % 2;
		int next = secondaryCounter + 95;
		int state = primaryCounter = next % 128;
		int y = next % 2;
		boolean en = enabled;
		int after = state + 101;
		secondaryCounter = after % 128;
		if (after % 2 != 0) {
			((DeviceState) null).superHashCode();
			throw null;
		}
		return en;
	}

	public final void setEnabled(boolean el) {
		int x = 2 % 2;
		int base = primaryCounter;
		int next = base + 5;
		secondaryCounter = next % 128;
		int y = next % 2;
		enabled = el;
		int after = base + 55;
		secondaryCounter = after % 128;
		int z = after % 2;
	}

	public final String getUrl() {
		int x = 2 % 2;
		int next = primaryCounter + 109;
		secondaryCounter = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return url;
	}

	public final void setUrl(String u) {
		int m = 2 % 2;
		int base = primaryCounter;
		int next = base + 17;
		secondaryCounter = next % 128;
		int y = next % 2;
		url = u;
		int after = base + 113;
		secondaryCounter = after % 128;
		if (after % 2 != 0) {
			((DeviceState) null).superHashCode();
			throw null;
		}
	}

	public final boolean isLoaded() {
		int x = 2 % 2;
		int next = primaryCounter + 119;
		secondaryCounter = next % 128;
		int parity = next % 2;
		boolean l = loaded;
		if (parity != 0) {
			int z = 47 / 0;
		}
		return l;
	}

	public final void setLoaded(boolean ld) {
		int z = 2 % 2;
		int next = primaryCounter + 73;
		int state = next % 128;
		secondaryCounter = state;
		int parity = next % 2;
		loaded = ld;
		if (parity != 0) {
			throw null;
		}
		state += 41;
		primaryCounter = state % 128;
		if (state % 2 == 0) {
			throw null;
		}
	}

	public final ISAdQualityDeviceIdType getDeviceIdType() {
		int m0 = 2 % 2;
		int base = secondaryCounter;
		int next = base + 49;
		primaryCounter = next % 128;
		int y = next % 2;
		ISAdQualityDeviceIdType t = deviceIdType;
		int after = base + 45;
		primaryCounter = after % 128;
		int z = after % 2;
		return t;
	}

	public final void setDeviceIdType(ISAdQualityDeviceIdType t) {
		int z = 2 % 2;
		int base = primaryCounter;
		int next = base + 39;
		secondaryCounter = next % 128;
		int y = next % 2;
		deviceIdType = t;
		int after = base + 37;
		secondaryCounter = after % 128;
		int w = after % 2;
	}

	public final Map<String, String> getExtras() {
		int z6 = 2 % 2;
		int base = primaryCounter;
		int next = base + 109;
		secondaryCounter = next % 128;
		int y = next % 2;
		Map<String, String> m = extras;
		int after = base + 81;
		secondaryCounter = after % 128;
		int z = after % 2;
		return m;
	}

	public final void setExtras(Map<String, String> m) {
		int i6 = 2 % 2;
		int next = primaryCounter + 119;
		int state = secondaryCounter = next % 128;
		int y = next % 2;
		extras = m;
		int after = state + 59;
		primaryCounter = after % 128;
		if (after % 2 == 0) {
			((DeviceState) null).superHashCode();
			throw null;
		}
	}

	public final boolean isReady() {
		int m = 2 % 2;
		int next = primaryCounter + 103;
		secondaryCounter = next % 128;
		if (next % 2 != 0) {
			((DeviceState) null).superHashCode();
			throw null;
		}
		return ready;
	}

	public final void markReady() {
		int m = 2 % 2;
		int base = primaryCounter;
		int next = base + 37;
		secondaryCounter = next % 128;
		int y = next % 2;
		ready = true;
		int after = base + 103;
		secondaryCounter = after % 128;
		int z = after % 2;
	}

	// Branch counters driving the opaque predicates above
	private static int primaryCounter = 1;
	/**
	 * Static, so all instances and all threads step the same pair; the updates are plain
	 * unsynchronized writes reduced modulo 128.
	 */
	private static int secondaryCounter;

	/**
	 * decode adds charBase to its first character, lengthBias to the length argument and
	 * tableOffset to every table index.
	 */
	private static int charBase = -1654479476;
	private static short[] shortTable;
	private static int lengthBias = 9;
	private static int tableOffset = -2059273381;
	private static byte[] byteTable = {};

	// Rebuilds an obfuscated string from the lookup tables, using the shared state in BuilderCipherState
	private static String decode(short flags, int initIndex, int secondaryIndex, int key, byte magic) {
		String result;
		// SeedGuard's decode also uses BuilderCipherState's static fields, so the whole build
		// holds their shared lock to keep two concurrent decodes from mixing state.
		synchronized (BuilderCipherState.lock) {
			StringBuilder out = new StringBuilder();
			int bias = lengthBias;
			int i = secondaryIndex + bias;
			int extra = 0;
			// A computed length of exactly -1 means the real length is stored in the table. The
			// extra flag then also moves the start position up by one, so that stored length entry
			// is not read back as a character.
			if (i == -1) {
				extra = 1;
			}
			if (extra != 0) {
				byte[] bytes = byteTable;
				if (bytes != null) {
					// If the index lies past the end of byteTable, the stored length counts as 0
					// and the result is just the bias.
					i = (byte) ((tableOffset + key < bytes.length ? bytes[tableOffset + key] : 0) + bias);
				} else {
					i = (short) (shortTable[tableOffset + key] + bias);
				}
			}

			// A length of zero or less skips the build and returns an empty string.
			if (i > 0) {
				// The read starts at this index and moves downward, taking one entry for each
				// character after the first.
				BuilderCipherState.position = key + i - 2 + tableOffset + extra;
				BuilderCipherState.key = magic;
				BuilderCipherState.current = (char) (initIndex + charBase);
				out.append(BuilderCipherState.current);
				BuilderCipherState.previous = BuilderCipherState.current;
				BuilderCipherState.index = 1;
				// Ends at the requested length, or earlier once position is no longer below
				// byteTable.length.
				while (BuilderCipherState.index < i && BuilderCipherState.position < byteTable.length) {
					byte[] bytes = byteTable;
					if (bytes != null) {
						byte s = bytes[BuilderCipherState.position--];
						// Each character is the previous character plus the entry shifted by flags
						// and XORed with the key, so the string is a running sum. For example,
						// previous 97, entry 3, flags 0 and key 1 give 97 + (3 ^ 1) = 99.
						BuilderCipherState.current = (char) (BuilderCipherState.previous + ((byte) (s + flags) ^ BuilderCipherState.key));
					} else {
						short s = shortTable[BuilderCipherState.position--];
						BuilderCipherState.current = (char) (BuilderCipherState.previous + ((short) (s + flags) ^ BuilderCipherState.key));
					}

					out.append(BuilderCipherState.current);
					BuilderCipherState.previous = BuilderCipherState.current;
					BuilderCipherState.index++;
				}
			}
			result = out.toString();
		}
		return result;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
