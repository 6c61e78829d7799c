/*
 * Groups small helpers: running a task on a throwaway background thread, reading wall clock and
 * boot time, decrypting a Base64 payload with a password-derived key, hex parsing and list
 * merging. Log tags, messages, algorithm names and the charset come from the private decode.
 * decode turns pairs of ints into chars with a 16-round block routine keyed by keyTable. Each
 * decode call holds BlockDecodeState.lock, because the block halves and the index live in shared
 * static fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

public class TimeSource {
	/**
	 * Subkey table; decode clones it on each call and reads entries 0 through 17.
	 */
	private static int[] keyTable = {};

	/**
	 * Runs a task in another thread
	 *
	 * @param task task to run
	 */
	public static void runInBackground(UiTask task) {
		try {
			// A new single-thread executor is made per call; shutdown right after execute still
			// lets the queued task run, and the thread then ends, so no executor outlives its
			// task.
			ExecutorService executor = Executors.newSingleThreadExecutor();
			executor.execute(task);
			executor.shutdown();
		} catch (Throwable throwable) {
			// complexToFraction of zero is zero, so the sign expression adds nothing and the tag
			// length passed to decode is 14.
			float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
			ErrorLogger.log(decode(new int[]{}, 14 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern(),
					decode(new int[]{}, 26 - View.getDefaultSize(0, 0)).intern(), throwable, false);
		}
	}

	/**
	 * Gets the current wall clock time in milliseconds
	 *
	 * @return current wall clock time in milliseconds
	 */
	public static long getCurrentTimeMillis() {
		return Calendar.getInstance().getTimeInMillis();
	}

	/**
	 * Gets the elapsed time since boot.
	 *
	 * @return milliseconds since boot, including time spent in sleep
	 */
	public static long getElapsedRealtime() {
		return SystemClock.elapsedRealtime();
	}

	/**
	 * Decrypts a Base64 encoded value with a key derived from a password
	 *
	 * @param in Base64 encoded value; its first 16 bytes are skipped
	 * @param key Password the key is derived from
	 * @param iv Hex encoded initialization vector
	 * @param keySalt Hex encoded salt for the key derivation
	 * @return The decrypted text, or the part decrypted before a failure
	 */
	public static String decrypt(String in, String key, String iv, String keySalt) {
		StringBuilder result = new StringBuilder();
		try {
			byte[] encrypted = Base64.decode(in.getBytes(),0);
			// The first 16 bytes are dropped before decryption; input shorter than 16 bytes makes
			// copyOfRange throw, which the outer catch logs, so an empty string is returned.
			encrypted = Arrays.copyOfRange(encrypted,16,encrypted.length);
			InputStream cin = null;
			try {
				byte[] ivBytes = hexToBytes(iv);
				byte[] salt = hexToBytes(keySalt);
				float complexToFloat = TypedValue.complexToFloat(0);
				Cipher decipher = Cipher.getInstance(decode(new int[]{},
						(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 20).intern());
				PBEKeySpec spec = new PBEKeySpec(key.toCharArray(), salt, 1, 256);
				SecretKeyFactory factory = SecretKeyFactory.getInstance(decode(new int[]{}, KeyEvent.normalizeMetaState(0) + 34).intern(),
						decode(new int[]{}, 2 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern());
				SecretKey secretKey = factory.generateSecret(spec);
				// Only the first block-size bytes of the decoded IV are used, so the hex IV must
				// supply at least that many.
				IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes, 0, decipher.getBlockSize());
				decipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);
				cin = new CipherInputStream(new ByteArrayInputStream(encrypted), decipher);
				decode(new int[]{}, 5 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern();
				byte[] buf = new byte[8192];
				// The stream is drained in 8192-byte chunks, each turned to text with the decoded
				// charset and appended; read returns -1 at the end.
				int count = cin.read(buf);
				while (count >= 0) {
					result.append(new String(buf, 0, count,
							decode(new int[]{}, 5 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern()));
					count = cin.read(buf);
				}
				return result.toString();
			} catch (Throwable exc) {
				float scrollFriction = ViewConfiguration.getScrollFriction();
				ErrorLogger.log(decode(new int[]{}, 14 - KeyEvent.getDeadChar(0, 0)).intern(),
						decode(new int[]{}, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 22).intern(), exc, false);
			} finally {
				// Runs after the return above as well; close errors are ignored so they cannot
				// replace the result.
				try {
					if (cin != null) {
						cin.close();
					}
				} catch (Throwable ignore) {
				}
			}
		} catch (Throwable exc) {
			ErrorLogger.log(decode(new int[]{}, TextUtils.indexOf("", "", 0, 0) + 14).intern(),
					decode(new int[]{}, 27 - Color.red(0)).intern(), exc, false);
		}
		return result.toString();
	}

	private static byte[] hexToBytes(String s) {
		int len = s.length();
		byte[] d = new byte[len/2];
		// Each pair of hex digits becomes one byte; for example, "1f" gives (1<<4)+15 = 31. An odd
		// length makes the last charAt throw.
		for (int i = 0, n = len; i < n; i+=2) {
			d[i/2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
					+ Character.digit(s.charAt(i+1), 16));
		}
		return d;
	}

	public static List mergeLists(List firstList, List secondList) {
		// The HashSet drops duplicates and does not keep order: [a, b, a] merged with [b, c]
		// yields a, b and c in hash order. firstList must not be null; a null secondList just
		// skips the add.
		Set mergedSet = new HashSet<>(firstList);
		if (secondList != null) {
			mergedSet.addAll(secondList);
		}
		return new ArrayList<>(mergedSet);
	}

	private static String decode(int[] encoded, int length) {
		String decoded;
		synchronized (BlockDecodeState.lock) {
			char[] block = new char[4];
			// Each pair of ints yields four chars, so the buffer is twice the input length; the
			// input is read in pairs, so its length must be even.
			char[] chars = new char[encoded.length << 1];
			// Cloned so that reorderKeys works on a per-call copy and keyTable itself stays as it
			// is.
			int[] keys = keyTable.clone();
			BlockDecodeState.index = 0;
			while (BlockDecodeState.index < encoded.length) {
				block[0] = (char) (encoded[BlockDecodeState.index] >> 16);
				block[1] = (char) encoded[BlockDecodeState.index];
				block[2] = (char) (encoded[BlockDecodeState.index + 1] >> 16);
				block[3] = (char) encoded[BlockDecodeState.index + 1];
				BlockDecodeState.left = (block[0] << 16) + block[1];
				BlockDecodeState.right = (block[2] << 16) + block[3];
				BlockDecodeState.reorderKeys(keys);
				// Sixteen rounds: left is XORed with the round key, mix of that is XORed into
				// right, and then the halves swap.
				for (int round = 0; round < 16; round++) {
					BlockDecodeState.right = BlockDecodeState.mix(BlockDecodeState.left ^= keys[round]) ^ BlockDecodeState.right;
					int swap = BlockDecodeState.left;
					BlockDecodeState.left = BlockDecodeState.right;
					BlockDecodeState.right = swap;
				}
				// Undoes the swap from the last round, then XORs the halves with keys 16 and 17.
				int last = BlockDecodeState.left;
				BlockDecodeState.left = BlockDecodeState.right;
				BlockDecodeState.right = last;
				BlockDecodeState.right = last ^ keys[16];
				BlockDecodeState.left ^= keys[17];
				block[0] = (char) (BlockDecodeState.left >>> 16);
				block[1] = (char) BlockDecodeState.left;
				block[2] = (char) (BlockDecodeState.right >>> 16);
				block[3] = (char) BlockDecodeState.right;
				BlockDecodeState.reorderKeys(keys);
				chars[BlockDecodeState.index << 1] = block[0];
				chars[(BlockDecodeState.index << 1) + 1] = block[1];
				chars[(BlockDecodeState.index << 1) + 2] = block[2];
				chars[(BlockDecodeState.index << 1) + 3] = block[3];
				// Steps two ints per block, which places the next four chars right after the last
				// four.
				BlockDecodeState.index += 2;
			}
			// Trims to the requested length; 4 ints give 8 chars, and a length of 14 still returns
			// only those 8.
			decoded = new String(chars, 0, Math.min(length, chars.length));
		}
		return decoded;
	}
}
