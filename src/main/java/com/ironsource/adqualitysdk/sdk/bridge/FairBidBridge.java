/*
 * Exposes FairBid SDK classes and accessors to the Descriptor machinery by name. findClass maps a
 * requested class name to a FairBid class, getSdkVersion reads the SDK's version string, and
 * createHandlers builds a table of named invokers. Each invoker casts its first argument and
 * forwards it to one static helper that reads a FairBid object or registers a listener. Every name
 * these methods compare against or register is produced at run time by decodeName or decryptText.
 * Those two decoders share position counters, which are guarded by the BlockDecryptState and
 * TableDecryptState locks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FairBidBridge extends Descriptor {
/**
 * These flags select the decodeName branch. Both start true, so the secondary-input branch is the
 * one taken, and the others run only if these flags are changed.
 */
private static boolean useSecondSource = true;
private static boolean useFirstSource = true;
/**
 * Subtracted from each table lookup in decodeName to give the output char.
 */
private static int keyOffset = 214;
/**
 * Lookup table indexed by decodeName; its contents fix what every decoded name becomes.
 */
private static char[] charTable = {};

/**
 * The four mixKey values are the round keys of decryptText: C and A mix into the second char of
 * each pair, and D and B into the first.
 */
private static char mixKeyC = '\u5f5f';

private static char mixKeyD = '\u8664';

private static char mixKeyA = '\u0e94';
private static char mixKeyB = '\u74db';



	public FairBidBridge(String label) {
		super(label);
	}

	/**
	 * Switches on the name's hash first and then confirms with equals, so two names sharing a hash
	 * can't return the wrong class. Any unmatched name, or a matching hash whose text differs,
	 * yields null. Each integer argument is a fixed value built from platform calls.
	 */
	@Override 
	public final Class findClass(String fullClassName) {
		switch (fullClassName.hashCode()) {
			case -2041833493:
				if (fullClassName.equals(decodeName(null, 127 - View.resolveSize(0, 0), null, "").intern())) {
					return AdapterPool.class;
				}
				break;
			case -1598046662:
				// Color.blue(0) is 0, so decodeName gets offset 127 here.
				if (fullClassName.equals(decodeName(null, Color.blue(0) + 127, null, "").intern())) {
					return MediationConfig.class;
				}
				break;
			case -1115843213:
				if (fullClassName.equals(decodeName(null, 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16), null, "").intern())) {
					return ImpressionData.class;
				}
				break;
			case -847426041:
				if (fullClassName.equals(decodeName(null, 126 - ExpandableListView.getPackedPositionChild(0L), null, "").intern())) {
					return AdapterConfiguration.class;
				}
				break;
			case -498060603:
				if (fullClassName.equals(decodeName(null, TextUtils.indexOf("", "") + 127, null, "").intern())) {
					return Placement.class;
				}
				break;
			case -368841467:
				if (fullClassName.equals(decodeName(null, Color.blue(0) + 127, null, "").intern())) {
					return CachedAd.class;
				}
				break;
			case -174936018:
				if (fullClassName.equals(decodeName(null, View.combineMeasuredStates(0, 0) + 127, null, "").intern())) {
					return Rewarded.class;
				}
				break;
			case 99044255:
				if (fullClassName.equals(decodeName(null, 127 - (KeyEvent.getMaxKeyCode() >> 16), null, "").intern())) {
					return PlacementType.class;
				}
				break;
			case 438795617:
				if (fullClassName.equals(decryptText("", 14 - Drawable.resolveOpacity(0, 0)).intern())) {
					return NetworkAdapter.class;
				}
				break;
			case 578208537: {
				long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
				// The sign comparison collapses the packed position to -1, 0 or 1 before it
				// adjusts the length.
				if (fullClassName.equals(decryptText("", 7 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) {
					return FairBid.class;
				}
				break;
			}
			case 769047372:
				if (fullClassName.equals(decodeName(null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), null, "").intern())) {
					return Interstitial.class;
				}
				break;
			case 806552769:
				if (fullClassName.equals(decryptText("", Color.argb(0, 0, 0, 0) + 11).intern())) {
					return ShowOptions.class;
				}
				break;
			case 1062384924:
				if (fullClassName.equals(decryptText("", 17 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
					return PlacementsHandler.class;
				}
				break;
			case 1212533506:
				if (fullClassName.equals(decryptText("", Color.red(0) + 16).intern())) {
					return RewardedListener.class;
				}
				break;
			case 1297340448:
				if (fullClassName.equals(decryptText("", 20 - KeyEvent.keyCodeFromString("")).intern())) {
					return InterstitialListener.class;
				}
				break;
			case 1775008410:
				if (fullClassName.equals(decryptText("", (ViewConfiguration.getEdgeSlop() >> 16) + 11).intern())) {
					return EventStream.class;
				}
				break;
			case 1884304309:
				if (fullClassName.equals(decodeName(null, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127, null, "").intern())) {
					return MediationManager.class;
				}
				break;
			case 1955869213:
				if (fullClassName.equals(decryptText("", TextUtils.indexOf("", "", 0, 0) + 6).intern())) {
					return Constants.AdType.class;
				}
				break;
			case 1969669106: {
				// PointF.length(0, 0) is 0, so the comparison below gives 0 and decryptText keeps
				// 9 chars.
				float length = PointF.length(0.0F, 0.0F);
				if (fullClassName.equals(decryptText("", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 9).intern())) {
					return FairBid.AdsConfig.class;
				}
				break;
			}
			default:
				break;
		}
		return null;
	}

	/**
	 * Returns null when neither lookup succeeds, so callers must handle a missing version.
	 */
	@Override
    public final String getSdkVersion() {
		try {
			// Reads the static field directly. Passing null to Field.get works only for a static
			// field, and a missing field or a non-String value throws into the fallback.
			final Field field = FairBid.class.getDeclaredField(decodeName(null, TextUtils.getTrimmedLength("") + 127, null, "").intern());
			return (String) field.get(null);

		} catch (Exception e) {
			try {
				// The fallback uses the registry's reflection helper with a second decoded field
				// name; any failure here ends in null.
				return AdSdkRegistry.getInstance().getReflectionHelper().getStaticFieldValue(FairBid.class, decryptText("", android.os.Process.getGidForName("") + 24).intern());
				} catch (Exception e1) {
				return null;
			}
		}
	}

	/**
	 * Builds a new map on each call. A key that decodes to the same text as an earlier one would
	 * replace that invoker, since HashMap.put keeps the last value. Each invoker ignores scope and
	 * reads only args.get(0). An empty list therefore throws IndexOutOfBoundsException, and an
	 * argument of the wrong type throws ClassCastException.
	 */
	@Override
	final Map<String, Descriptor.Invoker> createHandlers() {
		final Map<String, Descriptor.Invoker> map = new HashMap<>();

		map.put(decodeName(null, 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), null, "").intern(), new Descriptor.Invoker() {
			@Override 
			public final Object invoke(List<Object> args, CommandArgs scope) { 
						return getMediationManager(); 
			} 
		});		 

		map.put(decryptText("", 22 - Gravity.getAbsoluteGravity(0, 0)).intern(), new Descriptor.Invoker() {
			@Override 
			public final Object invoke(List<Object> args, CommandArgs scope) { 
						return toPlacementType((Constants.AdType) args.get(0)); 
			} 
		});

		// AudioTrack.getMinVolume returns 0.0, so the sign term is 0 and the offset stays 127.
		float minVolume = AudioTrack.getMinVolume();
		map.put(decodeName(null, 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), null, "").intern(), new Descriptor.Invoker() {
			@Override 
			public final Object invoke(List<Object> args, CommandArgs scope) { 
						return readPlacementType((ImpressionData) args.get(0)); 
			} 
		});

		// Scroll friction is a positive platform constant, so the sign term adds 1, giving 127.
		float scrollFriction = ViewConfiguration.getScrollFriction();
		map.put(decodeName(null, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126, null, "").intern(), new Descriptor.Invoker() {
			@Override 
			public final Object invoke(List<Object> args, CommandArgs scope) { 
						return readRenderingSdk((ImpressionData) args.get(0)); 
			} 
		});

		map.put(decodeName(null, 127 - (ViewConfiguration.getWindowTouchSlop() >> 8), null, "").intern(), new Descriptor.Invoker() {
			@Override 
			public final Object invoke(List<Object> args, CommandArgs scope) { 
						return readRenderingSdkVersion((ImpressionData) args.get(0)); 
			} 
		});

		// Thread CPU time is not negative, so the comparison yields 1 and the offset is 127.
		long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
		map.put(decodeName(null, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 126, null, "").intern(), new Descriptor.Invoker() {
			@Override 
			public final Object invoke(List<Object> args, CommandArgs scope) { 
						return readDemandSource((ImpressionData) args.get(0)); 
			} 
		});

		long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
		map.put(decryptText("", (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 25).intern(), new Descriptor.Invoker() {
			@Override 
			public final Object invoke(List<Object> args, CommandArgs scope) { 
						return readVariantId((ImpressionData) args.get(0)); 
			} 
		});

		long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		map.put(decryptText("", 27 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(), new Descriptor.Invoker() {
			@Override 
			public final Object invoke(List<Object> args, CommandArgs scope) { 
						return readNetPayout((ImpressionData) args.get(0)); 
			} 
		});

		float maxVolume = AudioTrack.getMaxVolume();
		// The maximum volume is 1.0, so the sign term is 1 and decryptText keeps 27 chars.
		map.put(decryptText("", 28 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), new Descriptor.Invoker() {
			@Override 
			public final Object invoke(List<Object> args, CommandArgs scope) { 
						return readCreativeId((ImpressionData) args.get(0)); 
			} 
		});

		map.put(decodeName(null, 127 - TextUtils.getTrimmedLength(""), null, "").intern(), new Descriptor.Invoker() {
			@Override 
			public final Object invoke(List<Object> args, CommandArgs scope) { 
						return readAdvertiserDomain((ImpressionData) args.get(0)); 
			} 
		});

		map.put(decryptText("", 27 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), new Descriptor.Invoker() {
			@Override 
			public final Object invoke(List<Object> args, CommandArgs scope) { 
						return readCampaignId((ImpressionData) args.get(0)); 
			} 
		});

		map.put(decryptText("", 8 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), new Descriptor.Invoker() {
			@Override 
			public final Object invoke(List<Object> args, CommandArgs scope) { 
						return readAppId((FairBid.AdsConfig) args.get(0)); 
			} 
		});

		map.put(decodeName(null, android.os.Process.getGidForName("") + 128, null, "").intern(), new Descriptor.Invoker() {
			@Override 
			public final Object invoke(List<Object> args, CommandArgs scope) { 
						return readStore((FairBid.AdsConfig) args.get(0)); 
			} 
		});

		map.put(decodeName(null, 127 - TextUtils.indexOf("", ""), null, "").intern(), new Descriptor.Invoker() {
			@Override 
			public final Object invoke(List<Object> args, CommandArgs scope) { 
						return readAdapterConfigurations((MediationConfig) args.get(0)); 
			} 
		});

		map.put(decryptText("", 18 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), new Descriptor.Invoker() {
			@Override 
			public final Object invoke(List<Object> args, CommandArgs scope) { 
						return readAdType((Placement) args.get(0)); 
			} 
		});

		map.put(decryptText("", 16 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), new Descriptor.Invoker() {
			@Override 
			public final Object invoke(List<Object> args, CommandArgs scope) { 
						return readPlacementName((Placement) args.get(0)); 
			} 
		});

		map.put(decryptText("", 20 - KeyEvent.normalizeMetaState(0)).intern(), new Descriptor.Invoker() {
			@Override 
			public final Object invoke(List<Object> args, CommandArgs scope) { 
						return readPlacementsHandler((MediationManager) args.get(0)); 
			} 
		});

		map.put(decodeName(null, View.MeasureSpec.makeMeasureSpec(0, 0) + 127, null, "").intern(), new Descriptor.Invoker() {
			@Override 
			public final Object invoke(List<Object> args, CommandArgs scope) { 
						return parseAdType((String) args.get(0)); 
			} 
		});

		long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		map.put(decryptText("", 23 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern(), new Descriptor.Invoker() {
			@Override 
			public final Object invoke(List<Object> args, CommandArgs scope) { 
				// The listener setters return nothing, so this invoker and the rewarded one answer
				// null.
				registerInterstitialListener((InterstitialListener) args.get(0));
				return null; } 
		});

		map.put(decryptText("", 19 - TextUtils.getOffsetAfter("", 0)).intern(), new Descriptor.Invoker() {
			@Override 
			public final Object invoke(List<Object> args, CommandArgs scope) { 
				registerRewardedListener((RewardedListener) args.get(0));
				return null; } 
		});

		map.put(decryptText("", ExpandableListView.getPackedPositionType(0L) + 13).intern(), new Descriptor.Invoker() {
			@Override 
			public final Object invoke(List<Object> args, CommandArgs scope) { 
					// Passes back whatever FairBid.assertStarted reports; exceptions from it reach
					// the invoker's caller.
					return isSdkStarted(); 
			} 
		});
					return map;
					
	}
	        	/**
	        	 * Returns the shared instance from MediationManager.Companion.
	        	 */
	        	private static MediationManager getMediationManager() {
            return MediationManager.Companion.getInstance();
        }
        	private static PlacementType readPlacementType(final ImpressionData impressionData) {
            return impressionData.getPlacementType();
        } 

        	private static String readRenderingSdk(final ImpressionData impressionData) {
            return impressionData.getRenderingSdk();
        } 

        	private static String readRenderingSdkVersion(final ImpressionData impressionData) {
            return impressionData.getRenderingSdkVersion();
        }

        	private static String readDemandSource(final ImpressionData impressionData) {
            return impressionData.getDemandSource();
        }

        	private static String readVariantId(final ImpressionData impressionData) {
            return impressionData.getVariantId();
        }

        	/**
        	 * The double is boxed to Double when it leaves the invoker, because invoke returns
        	 * Object.
        	 */
        	private static double readNetPayout(final ImpressionData impressionData) {
            return impressionData.getNetPayout();
        }

        	private static String readCreativeId(final ImpressionData impressionData) {
            return impressionData.getCreativeId();
        } 

        	private static String readAdvertiserDomain(final ImpressionData impressionData) {
            return impressionData.getAdvertiserDomain();
        }

        	private static String readCampaignId(final ImpressionData impressionData) {
            return impressionData.getCampaignId();
        }

        	/**
        	 * Converts an AdType to its PlacementType through the type's own accessor.
        	 */
        	private static PlacementType toPlacementType(final Constants.AdType adType) {
		return adType.getPlacementType();
        }

        	/**
        	 * Reads the public appId field directly rather than through a getter; store below is
        	 * read the same way.
        	 */
        	private static String readAppId(final FairBid.AdsConfig adsConfig) {
            return adsConfig.appId;
        }

        	private static String readStore(final FairBid.AdsConfig adsConfig) {
            return adsConfig.store;
        }

        	private static List<AdapterConfiguration> readAdapterConfigurations(final MediationConfig mediationConfig) {
            return mediationConfig.getAdapterConfigurations();
        }

        	private static Constants.AdType readAdType(final Placement placement) {
            return placement.getAdType();
        }

        	private static String readPlacementName(final Placement placement) {
            return placement.getName();
        }

        	/**
        	 * Lets callers reach placements through the manager that getMediationManager returns.
        	 */
        	private static PlacementsHandler readPlacementsHandler(final MediationManager mediationManager) {
            return mediationManager.getPlacementsHandler();
        }

        	/**
        	 * Maps text to a Constants.AdType by hash and then by exact match. Any other text,
        	 * including text that only shares a hash, gives null, and a null argument throws
        	 * NullPointerException from hashCode.
        	 */
        	private static Constants.AdType parseAdType(final String adTypeText) {
            final Constants.AdType adType;
            switch (adTypeText.hashCode()) {
                case -1372958932: {
                    float minVolume = AudioTrack.getMinVolume();
                    adType = adTypeText.equals(decodeName(null, 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), null, "").intern())
                            ? Constants.AdType.INTERSTITIAL : null;
                    break;
                }
                case 433141802: {
                    // TypedValue.complexToFloat(0) is 0, so the comparison gives 0 and the offset
                    // stays 127.
                    float complexToFloat = TypedValue.complexToFloat(0);
                    adType = adTypeText.equals(decodeName(null, 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), null, "").intern())
                            ? Constants.AdType.UNKNOWN : null;
                    break;
                }
                case 543046670:
                    adType = adTypeText.equals(decryptText("", ImageFormat.getBitsPerPixel(0) + 9).intern())
                            ? Constants.AdType.REWARDED : null;
                    break;
                case 1951953708: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    adType = adTypeText.equals(decodeName(null, 128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), null, "").intern())
                            ? Constants.AdType.BANNER : null;
                    break;
                }
                default:
                    adType = null;
                    break;
            }
		return adType;
        }

        	/**
        	 * Hands the listener to Interstitial's static setter; the bridge keeps no reference of
        	 * its own.
        	 */
        	private static void registerInterstitialListener(final InterstitialListener interstitialListener) {
            Interstitial.setInterstitialListener(interstitialListener);
        }

        	private static void registerRewardedListener(final RewardedListener rewardedListener) {
            Rewarded.setRewardedListener(rewardedListener);
    }

        	private static boolean isSdkStarted() {
            return FairBid.assertStarted();
        }

	// Decrypts a string with a 16-round TEA-style block cipher over pairs of chars.
	private static String decryptText(String encryptedText, int length) {
	    // A null input leaves buffer null, so buffer.length below throws NullPointerException.
	    char[] buffer = encryptedText != null ? encryptedText.toCharArray() : null;
		// The lock is held for the whole pass because BlockDecryptState.index is a shared static
		// cursor; interleaved threads would skip or repeat pairs.
		synchronized (BlockDecryptState.lock) {
		char[] output = new char[buffer.length];
		BlockDecryptState.index = 0;
		char[] tempBuffer = new char[2];
		while (BlockDecryptState.index < buffer.length) {
			tempBuffer[0] = buffer[BlockDecryptState.index];
			// Chars are read in pairs, so the input must have even length or this read runs past
			// the end.
			tempBuffer[1] = buffer[BlockDecryptState.index + 1];
			// The sum starts at 16 times the step: 16 × 40503 = 648048, which is 58224 modulo
			// 65536. Stepping down once per round undoes the rounds in reverse order.
			int sum = 58224;
			int counter = 0;
			while (counter < 16) {
				// Compound assignment to a char narrows the result, so all arithmetic wraps modulo
				// 65536 and only the sum's low 16 bits matter. The second char is undone first,
				// because encryption updated it last.
				tempBuffer[1] -= (tempBuffer[0] + sum ^ (tempBuffer[0] << 4) + mixKeyC ^ (tempBuffer[0] >>> 5) + mixKeyA);
				tempBuffer[0] -= (tempBuffer[1] + sum ^ (tempBuffer[1] << 4) + mixKeyD ^ (tempBuffer[1] >>> 5) + mixKeyB);
				sum -= 40503;
				++counter;
			}
			output[BlockDecryptState.index] = tempBuffer[0];
			output[BlockDecryptState.index + 1] = tempBuffer[1];
			BlockDecryptState.index += 2;
		}
		// Cuts the result to the requested length, so chars past it are dropped; a length above
		// the decrypted size is capped at that size.
		return new String(output, 0, Math.min(length, output.length));
		}
	}

	// Decodes a string by looking up each input value, read in reverse, in the char table.
	private static String decodeName(String primaryInput, int offset, int[] offsetArray,  String secondaryInput) {
		try {
		// With the current flags only secondaryInput is read. ISO-8859-1 gives one byte per char,
		// and Java bytes are signed, so values above 127 become negative before the offset is
		// added.
		byte[] secondary = secondaryInput != null ? secondaryInput.getBytes("ISO-8859-1") : null;
		char[] primary = primaryInput != null ? primaryInput.toCharArray() : null;
		// The lock guards TableDecryptState.length and index, static cursors shared by all
		// callers.
		synchronized (TableDecryptState.lock) {
		char[] chars = charTable;
		int key = keyOffset;

		if (useSecondSource){
			// Reads the input back to front: output position i takes the byte at length-1-i, adds
			// offset to index charTable, then subtracts keyOffset. For a three-byte input,
			// output[0] comes from secondary[2].
			char[] output = new char[TableDecryptState.length = secondary.length];
			TableDecryptState.index = 0;
			while (TableDecryptState.index < TableDecryptState.length) {
				output[TableDecryptState.index] = 
					(char)			(chars[secondary[TableDecryptState.length - 1 - TableDecryptState.index] 
					+ offset] - key);
				++TableDecryptState.index;
			}
			return new String(output);
		}else if (useFirstSource) {
			char[] output = new char[TableDecryptState.length = primary.length];
			TableDecryptState.index = 0;
			while (TableDecryptState.index < TableDecryptState.length) {
				output[TableDecryptState.index] = 
					(char)			(chars[primary[TableDecryptState.length - 1 - TableDecryptState.index] 
					- offset] - key);
				++TableDecryptState.index;
			}
			return new String(output);
		}
		else {
			char[] output = new char[TableDecryptState.length = offsetArray.length];
			TableDecryptState.index = 0;
			while (TableDecryptState.index < TableDecryptState.length) {
				output[TableDecryptState.index] = 
					(char)			(chars[offsetArray[TableDecryptState.length - 1 - TableDecryptState.index] 
					- offset] - key);
				++TableDecryptState.index;
			}
			return new String(output);
		}
		}
		} catch (Throwable thrown) {
			// Any exception, including the checked UnsupportedEncodingException from getBytes, is
			// rethrown as-is without wrapping.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
