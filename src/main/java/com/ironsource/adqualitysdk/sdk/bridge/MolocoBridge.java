/*
 * Exposes Moloco SDK classes and a few of its calls to the Descriptor framework by string name.
 * findClass maps a requested name to one of the SDK's publisher or renderer classes.
 * createHandlers builds a name-to-handler map for fetching the SDK instance and for reading or
 * replacing a banner's show listener. getSdkVersion reads a static field of the SDK's BuildConfig
 * through the registry's reflection helper. Every name compared or published is rebuilt at call
 * time by decodeString or decodeStringAlt, whose numeric arguments come from Android platform
 * calls; both decoders hold a shared lock because they keep loop state in static fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.moloco.sdk.BuildConfig;
import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.publisher.AdShowListener;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;
import com.moloco.sdk.publisher.FullscreenAd;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MediationInfo;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.RewardedInterstitialAd;
import com.moloco.sdk.publisher.RewardedInterstitialAdShowListener;
import com.moloco.sdk.publisher.init.MolocoInitParams;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MolocoBridge extends Descriptor {

	/**
	 * Subtracted from every character decodeString writes, after the per-call offset is added, so
	 * the net shift per character is offset minus this value.
	 */
	private static int charShift = 102;
	/**
	 * This and the two numeric seeds below are XORed into every character decodeStringAlt
	 * produces, so changing any of them changes every name that method yields.
	 */
	private static char seedChar = '\ua68c';
	private static long seedLong;
	private static int seedInt;

	/**
	 * Passes the label to Descriptor unchanged.
	 */
	public MolocoBridge(String label) {
		super(label);
	}

	@Override
	public final String getSdkVersion() {
		// The field name is decoded and interned on each call; a missing field, a reflection
		// failure or any other Throwable yields null instead of propagating to the caller.
		try {
			// Only the sign of this value (-1, 0 or 1) is used, and it is added to the decoded
			// length, so the decoded name depends on the value read at call time.
			long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
			return AdSdkRegistry.getInstance().getReflectionHelper().getStaticFieldValue(BuildConfig.class,
					decodeString((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10, true,
							178 - TextUtils.getOffsetAfter("", 0),
							"",
							6 - View.getDefaultSize(0, 0)).intern());
		} catch (Throwable t) {
			return null;
		}
	}

	/**
	 * Returns null for any name it does not recognise, including a string that shares a case's
	 * hash but fails that case's equals check, because such cases set index to -1.
	 */
	@Override
	final Class findClass(String className) {
		// The name is matched by its hash first, then by the decoded class name.
		int index;
		// Each case computes its decoder arguments inline from platform calls, so the expected
		// name is rebuilt on every lookup rather than cached in a field.
		switch (className.hashCode()) {
			case -1984684559: {
				int length = 6 - View.resolveSize(0, 0);
				float maxVolume = AudioTrack.getMaxVolume();
				if (className.equals(decodeString(length, true, 205 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
						"", -ImageFormat.getBitsPerPixel(0)).intern())) {
					index = 1;
					break;
				}
				index = -1;
				break;
			}
			case -1940439161:
				if (className.equals(decodeString(Gravity.getAbsoluteGravity(0, 0) + 16, true, ImageFormat.getBitsPerPixel(0) + 205,
						"",
						TextUtils.lastIndexOf("", '0', 0) + 10).intern())) {
					index = 0;
					break;
				}
				index = -1;
				break;
			case -1921270373:
				if (className.equals(decodeString((ViewConfiguration.getEdgeSlop() >> 16) + 12, false,
						206 - (ViewConfiguration.getWindowTouchSlop() >> 8),
						"",
						4 - android.os.Process.getGidForName("")).intern())) {
					index = 18;
					break;
				}
				index = -1;
				break;
			case -1483746188:
				// This case uses the alternate decoder, whose output length equals the length of
				// its packet argument, whereas decodeString takes its output length from its first
				// argument.
				if (className.equals(decodeStringAlt((char) (-1 - ExpandableListView.getPackedPositionChild(0L)), "\0\0\0\0",
						"",
						"",
						ViewConfiguration.getJumpTapTimeout() >> 16).intern())) {
					index = 3;
					break;
				}
				index = -1;
				break;
			case -1473265726: {
				int length = android.os.Process.getGidForName("") + 32;
				int offset = 200 - (ViewConfiguration.getTapTimeout() >> 16);
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				if (className.equals(decodeString(length, true, offset,
						"",
						22 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
					index = 6;
					break;
				}
				index = -1;
				break;
			}
			case -1435839138: {
				float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
				if (className.equals(decodeStringAlt((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
						"\0\0\0\0", "",
						"",
						(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1).intern())) {
					index = 8;
					break;
				}
				index = -1;
				break;
			}
			case -1413560652: {
				float maxVolume = AudioTrack.getMaxVolume();
				if (className.equals(decodeStringAlt((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 25955), "\0\0\0\0",
						"",
						"",
						Color.green(0)).intern())) {
					index = 4;
					break;
				}
				index = -1;
				break;
			}
			case -1323289850:
				if (className.equals(decodeString(90 - TextUtils.lastIndexOf("", '0', 0, 0), true,
						(ViewConfiguration.getTapTimeout() >> 16) + 202,
						"",
						53 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
					index = 17;
					break;
				}
				index = -1;
				break;
			case -789262976: {
				long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
				float maxVolume = AudioTrack.getMaxVolume();
				if (className.equals(decodeString(17 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
						false, 204 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
						"",
						ExpandableListView.getPackedPositionGroup(0L) + 8).intern())) {
					index = 16;
					break;
				}
				index = -1;
				break;
			}
			case -671875674:
				if (className.equals(decodeStringAlt((char) (Color.blue(0) + 35736), "\0\0\0\0", "",
						"",
						TextUtils.lastIndexOf("", '0', 0) + 1685126244).intern())) {
					index = 11;
					break;
				}
				index = -1;
				break;
			case -556413696: {
				float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				if (className.equals(decodeStringAlt((char) (43924 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
						"\0\0\0\0", "",
						"",
						ViewConfiguration.getLongPressTimeout() >> 16).intern())) {
					index = 10;
					break;
				}
				index = -1;
				break;
			}
			case -543102915: {
				int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 22;
				long uptimeMillis = SystemClock.uptimeMillis();
				if (className.equals(decodeString(length, true, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 203,
						"",
						View.MeasureSpec.getSize(0) + 11).intern())) {
					index = 12;
					break;
				}
				index = -1;
				break;
			}
			case -517600968:
				if (className.equals(decodeStringAlt((char) (TextUtils.indexOf("", '0', 0, 0) + 12889), "\0\0\0\0",
						"",
						"",
						(KeyEvent.getMaxKeyCode() >> 16) + 254954927).intern())) {
					index = 15;
					break;
				}
				index = -1;
				break;
			case -316379660:
				if (className.equals(decodeString((byte) KeyEvent.getModifierMetaStateMask() + 9, false, TextUtils.indexOf("", "") + 199,
						"",
						3 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
					index = 2;
					break;
				}
				index = -1;
				break;
			case 320151695:
				if (className.equals(decodeStringAlt((char) (Color.alpha(0) + 34393), "\0\0\0\0", "",
						"",
						Gravity.getAbsoluteGravity(0, 0)).intern())) {
					index = 9;
					break;
				}
				index = -1;
				break;
			case 664452134:
				if (className.equals(decodeStringAlt((char) View.combineMeasuredStates(0, 0), "\0\0\0\0", "",
						"",
						TextUtils.indexOf("", '0', 0, 0) - 903342111).intern())) {
					index = 19;
					break;
				}
				index = -1;
				break;
			case 704479150: {
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 33;
				int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 205;
				float pointLength = PointF.length(0.0F, 0.0F);
				if (className.equals(decodeString(length, false, offset,
						"",
						9 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).intern())) {
					index = 13;
					break;
				}
				index = -1;
				break;
			}
			case 1395486086:
				if (className.equals(decodeString(13 - (ViewConfiguration.getScrollDefaultDelay() >> 16), true,
						Color.argb(0, 0, 0, 0) + 204,
						"",
						11 - Color.green(0)).intern())) {
					index = 14;
					break;
				}
				index = -1;
				break;
			case 1928690944:
				if (className.equals(decodeStringAlt((char) TextUtils.getOffsetBefore("", 0), "\0\0\0\0", "",
						"",
						-1 - ImageFormat.getBitsPerPixel(0)).intern())) {
					index = 7;
					break;
				}
				index = -1;
				break;
			case 1982491468:
				if (className.equals(decodeString(6 - View.resolveSize(0, 0), false, 201 - TextUtils.getCapsMode("", 0, 0),
						"", (ViewConfiguration.getPressedStateDuration() >> 16) + 4)
						.intern())) {
					index = 5;
					break;
				}
				index = -1;
				break;
			default:
				index = -1;
				break;
		}
		// Index pairs 5/6, 14/15, 16/17 and 18/19 come from different hash cases yet return the
		// same class, so two distinct requested names resolve to Banner and two to each renderer
		// activity class.
		switch (index) {
			case 0:
				return MolocoInitParams.class;
			case 1:
				return Moloco.class;
			case 2:
				return MolocoAd.class;
			case 3:
				return AdFormatType.class;
			case 4:
				return AdShowListener.class;
			case 5:
			case 6:
				return Banner.class;
			case 7:
				return BannerAdShowListener.class;
			case 8:
				return FullscreenAd.class;
			case 9:
				return InterstitialAd.class;
			case 10:
				return InterstitialAdShowListener.class;
			case 11:
				return MediationInfo.class;
			case 12:
				return RewardedInterstitialAd.class;
			case 13:
				return RewardedInterstitialAdShowListener.class;
			case 14:
			case 15:
				return MraidActivity.class;
			case 16:
			case 17:
				return StaticAdActivity.class;
			case 18:
			case 19:
				return VastActivity.class;
			default:
				return null;
		}
	}

	/**
	 * A new map is built on each call, holding three handlers keyed by decoded names. Each handler
	 * reads positional entries from arguments and ignores commandArgs.
	 */
	@Override
	final Map<String, Descriptor.NamedHandler> createHandlers() {
		Map<String, Descriptor.NamedHandler> handlers = new HashMap<>();
		handlers.put(decodeStringAlt((char) (TextUtils.indexOf("", '0') + 1), "\0\0\0\0", "",
				"",
				KeyEvent.getDeadChar(0, 0)).intern(), new Descriptor.NamedHandler() {
			@Override
			public final Object handle(List<Object> arguments, CommandArgs commandArgs) {
				// Ignores both parameters and returns the SDK's shared instance.
				return getMolocoInstance();
			}
		});
		handlers.put(decodeString(android.os.Process.getGidForName("") + 24, true,
				203 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
				"",
				(ViewConfiguration.getJumpTapTimeout() >> 16) + 5).intern(), new Descriptor.NamedHandler() {
			@Override
			public final Object handle(List<Object> arguments, CommandArgs commandArgs) {
				// Expects a Banner at position 0; a shorter list or a value of another type throws
				// from get or from the cast rather than returning null.
				return getBannerListener((Banner) arguments.get(0));
			}
		});
		int length = 23 - (ViewConfiguration.getWindowTouchSlop() >> 8);
		int offset = 204 - TextUtils.getOffsetAfter("", 0);
		float complexToFloat = TypedValue.complexToFloat(0);
		handlers.put(decodeString(length, false, offset,
				"",
				8 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(), new Descriptor.NamedHandler() {
			@Override
			public final Object handle(List<Object> arguments, CommandArgs commandArgs) {
				// Position 0 must hold the Banner and position 1 the new listener; the handler
				// returns null because the setter has no result to report.
				setBannerListener((Banner) arguments.get(0), (BannerAdShowListener) arguments.get(1));
				return null;
			}
		});

		return handlers;
	}

	/**
	 * Returns the SDK's shared instance typed as Object, so the handler can pass it back unchanged
	 * without the caller depending on its type.
	 */
	private static Object getMolocoInstance() {
		return Moloco.INSTANCE;
	}

	private static BannerAdShowListener getBannerListener(
			Banner instance) {
		return instance.getAdShowListener();
	}

	private static void setBannerListener(
			Banner instance, BannerAdShowListener listener) {
		instance.setAdShowListener(listener);
	}

	/**
	 * Builds a string of exactly len characters in three steps: shift each source character by
	 * offset minus charShift, left-rotate the buffer by rotation places when rotation is positive,
	 * then reverse it when secondMode is true.
	 */
	private static String decodeString(int len, boolean secondMode, int offset, String packetInfo, int rotation) {
		char[] input = packetInfo != null ? packetInfo.toCharArray() : null;
		String totalResult;
		// The loop counter and current character live in shared static fields, so the lock keeps
		// two threads from advancing the same position and corrupting each other's output.
		synchronized (ScrambleState.lock) {
			char[] outputBuffer = new char[len];
			ScrambleState.position = 0;
			// Only the first min(len, source length) slots are filled; any remaining slots stay as
			// the null character through the rotation and reversal steps.
			while (ScrambleState.position < Math.min(len, input.length)) {
				ScrambleState.srcCharValue = input[ScrambleState.position];
				// Each character is widened by addition and cast back to char, so a sum past 65535
				// or a difference below zero wraps modulo 65536.
				outputBuffer[ScrambleState.position] = (char) (ScrambleState.srcCharValue + offset);
				outputBuffer[ScrambleState.position] -= charShift;
				ScrambleState.position++;
			}
			// Left rotation by rotation places: with len 4 and rotation 1, [a,b,c,d] becomes
			// [b,c,d,a]. The temporary copy is needed because both arraycopy calls write into
			// outputBuffer.
			if (rotation > 0) {
				ScrambleState.rotationCount = rotation;
				char[] tempBuffer = new char[len];
				System.arraycopy(outputBuffer, 0, tempBuffer, 0, len);
				System.arraycopy(tempBuffer, 0, outputBuffer, len - ScrambleState.rotationCount, ScrambleState.rotationCount);
				System.arraycopy(tempBuffer, ScrambleState.rotationCount, outputBuffer, 0, len - ScrambleState.rotationCount);
			}
			// Reverses the rotated buffer, so with the example above [b,c,d,a] becomes [a,d,c,b].
			if (secondMode) {
				char[] resultBuffer = new char[len];
				ScrambleState.position = 0;
				while (ScrambleState.position < len) {
					resultBuffer[ScrambleState.position] = outputBuffer[len - ScrambleState.position - 1];
					ScrambleState.position++;
				}
				outputBuffer = resultBuffer;
			}
			totalResult = new String(outputBuffer);
		}
		return totalResult;
	}

	/**
	 * Produces one output character per packet character from a four-slot generator state: mix is
	 * seeded from t2 and carry from t1, then each step advances the state and XORs the new state
	 * value with the packet character and the three seeds.
	 */
	private static String decodeStringAlt(char key, String t1, String t2, String packet, int plus) {
		char[] chars = packet != null ? packet.toCharArray() : null;
		char[] seedChars = t2 != null ? t2.toCharArray() : null;
		char[] keyChars = t1 != null ? t1.toCharArray() : null;
		String resultString;
		// The shared lock serves the same purpose as in decodeString, since position and the
		// current value are static fields of the decryptor state.
		synchronized (StringDecryptor.lock) {
			char[] mix = seedChars.clone();
			char[] carry = keyChars.clone();
			// The key alters only the first mix slot, when there is one, and plus is added to the
			// third carry slot, so both act as per-call seeds of the generator.
			if (mix.length > 0) mix[0] = (char) (key ^ mix[0]);
			carry[2] += (char) plus;
			int length = chars.length;
			char[] plainResult = new char[length];
			StringDecryptor.position = 0;
			while (StringDecryptor.position < length) {
				int a2 = (StringDecryptor.position + 2) % 4;
				int a3 = (StringDecryptor.position + 3) % 4;
				// For position 0 this reads mix[0] and carry[2], then writes the high part of
				// mix[3]*32718+carry[2] into carry[3] and the new low value into mix[3]; position
				// 1 uses slots 1, 3 and 0, cycling every four characters.
				StringDecryptor.srcCharValue = (char) ((mix[StringDecryptor.position % 4] * 32718 + carry[a2]) % 65535);
				carry[a3] = (char) ((mix[a3] * 32718 + carry[a2]) / 65535);
				mix[a3] = StringDecryptor.srcCharValue;
				// The freshly written mix slot is the keystream value, so the output at each
				// position depends on every earlier step through mix and carry.
				plainResult[StringDecryptor.position] = (char) (int) (mix[a3] ^ chars[StringDecryptor.position] ^ seedLong ^ seedInt ^ seedChar);
				StringDecryptor.position++;
			}
			resultString = new String(plainResult);
		}
		return resultString;
	}

}
