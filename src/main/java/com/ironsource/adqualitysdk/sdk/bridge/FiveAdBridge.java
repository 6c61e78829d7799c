/*
 * Exposes a fixed set of Five ad SDK classes, getters and listener setters to a name-driven
 * bridge. findClass turns a requested class name into one of the SDK's Class objects.
 * createHandlers builds a map from string keys to handlers; each handler casts its positional
 * arguments and calls a package-level static wrapper, which passes the call to a private helper
 * that touches the SDK object or config. The wrappers and helpers all update the shared static
 * counters opCounter and opCounterB. Key and class-name strings are produced at run time by
 * unscramble or decipherBlocks, which guard their shared working state with locks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.five_corp.ad.AdActivity;
import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdInterstitialEventListener;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdVideoRewardEventListener;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no per-instance state of its own beyond what the superclass constructor stores, so every
 * SDK access goes through static members and any instance behaves the same.
 */
public final class FiveAdBridge extends Descriptor {
   // Counters updated throughout to obscure the control flow.
   private static int opCounter = 1;
   /**
    * Second shared counter; it starts at the int default of zero and is rewritten alongside
    * opCounter, each write reduced modulo 128.
    */
   private static int opCounterB;
   /**
    * Mixed into every character by unscramble; the XOR result is cast to char, so only the low 16
    * bits of this long affect output.
    */
   private static long xorKey = -920403318056324780L;
   /**
    * Source of the round keys for decipherBlocks, which clones it on each call and reads entries
    * at indices up to 17.
    */
   private static int[] roundKeys = new int[]{};

   /**
    * Returns the SDK's process-wide FiveAd object through getSingleton; used by the handler that
    * takes no arguments.
    */
   static FiveAd singleton() {
      int zero = 2 % 2;
      int step = opCounter + 67;
      opCounterB = step % 128;
      int parity = step % 2;
      FiveAd ad = getSingleton();
      int step2 = opCounter + 29;
      opCounterB = step2 % 128;
      if(step2 % 2 != 0) {
         ((FiveAdBridge)null).superHashCode();
         throw null;
      }
      return ad;
   }

   /**
    * Package-level entry for the ad-parameter handler; returns whatever getAdParameter reads from
    * the given ad.
    */
   static String adParameterOf(FiveAdInterface ad) {
      int zero = 2 % 2;
      int step = opCounterB + 91;
      opCounter = step % 128;
      int parity = step % 2;
      String adParameter = getAdParameter(ad);
      int step2 = opCounter + 23;
      opCounterB = step2 % 128;
      if(step2 % 2 != 0) {
         int crash = 93 / 0;
      }
      return adParameter;
   }

   /**
    * Package-level entry for the app-id handler; the value comes from the config's public appId
    * field via getAppId, not from a method call.
    */
   static String appIdOf(FiveAdConfig config) {
      int zero = 2 % 2;
      int step = opCounterB + 39;
      opCounter = step % 128;
      if(step % 2 == 0) {
         getAppId(config);
         throw null;
      }
      String appId = getAppId(config);
      int step2 = opCounterB + 85;
      opCounter = step2 % 128;
      if(step2 % 2 == 0) {
         throw null;
      }
      return appId;
   }

   /**
    * Package-level entry for the slot-id handler; delegates to getSlotId, which calls the ad's own
    * getSlotId.
    */
   static String slotIdOf(FiveAdInterface ad) {
      int zero = 2 % 2;
      int step = opCounterB + 83;
      opCounter = step % 128;
      if(step % 2 == 0) {
         getSlotId(ad);
         ((FiveAdBridge)null).superHashCode();
         throw null;
      }
      String slotId = getSlotId(ad);
      int step2 = opCounter + 43;
      opCounterB = step2 % 128;
      int parity = step2 % 2;
      return slotId;
   }

   /**
    * Returns the general FiveAdListener currently set on the ad, via getListener; it is the read
    * side of assignListener.
    */
   static FiveAdListener listenerOf(FiveAdInterface ad) {
      int zero = 2 % 2;
      int step = opCounter + 105;
      opCounterB = step % 128;
      int parity = step % 2;
      FiveAdListener listener = getListener(ad);
      int step2 = opCounter + 19;
      opCounterB = step2 % 128;
      if(step2 % 2 != 0) {
         int crash = 92 / 0;
      }
      return listener;
   }

   /**
    * Installs a FiveAdListener on the ad through setListener; returns nothing, so its handler
    * reports null to the caller.
    */
   static void assignListener(FiveAdInterface ad, FiveAdListener listener) {
      int zero = 2 % 2;
      int step = opCounterB + 77;
      opCounter = step % 128;
      int parity = step % 2;
      setListener(ad, listener);
      if(parity == 0) {
         throw null;
      }
   }

   /**
    * Reads the advertiser name from a custom-layout ad; the argument must be a FiveAdCustomLayout
    * rather than any FiveAdInterface.
    */
   static String advertiserNameOf(FiveAdCustomLayout layout) {
      int zero = 2 % 2;
      int step = opCounterB + 87;
      opCounter = step % 128;
      if(step % 2 == 0) {
         getAdvertiserName(layout);
         ((FiveAdBridge)null).superHashCode();
         throw null;
      }
      return getAdvertiserName(layout);
   }

   /**
    * Returns the ad's tag string as reported by FiveAdInterface.getFiveAdTag.
    */
   static String fiveAdTagOf(FiveAdInterface ad) {
      int zero = 2 % 2;
      int step = opCounterB + 11;
      opCounter = step % 128;
      int parity = step % 2;
      String tag = getFiveAdTag(ad);
      int step2 = opCounterB + 111;
      opCounter = step2 % 128;
      int parity2 = step2 % 2;
      return tag;
   }

   /**
    * Returns the ad's CreativeType value from getCreativeType.
    */
   static CreativeType creativeTypeOf(FiveAdInterface ad) {
      int zero = 2 % 2;
      int step = opCounterB + 35;
      opCounter = step % 128;
      if(step % 2 == 0) {
         getCreativeType(ad);
         ((FiveAdBridge)null).superHashCode();
         throw null;
      }
      CreativeType type = getCreativeType(ad);
      int step2 = opCounter + 89;
      opCounterB = step2 % 128;
      if(step2 % 2 != 0) {
         throw null;
      }
      return type;
   }

   /**
    * Sets the load listener on the ad through setLoadListener; its handler passes the second
    * argument as the listener.
    */
   static void assignLoadListener(FiveAdInterface ad, FiveAdLoadListener listener) {
      int zero = 2 % 2;
      int step = opCounterB + 103;
      opCounter = step % 128;
      int parity = step % 2;
      setLoadListener(ad, listener);
      if(parity == 0) {
         throw null;
      }
   }

   /**
    * Sets the view-event listener on the ad through setViewEventListener; the handler returns null
    * after the call.
    */
   static void assignViewEventListener(FiveAdInterface ad, FiveAdViewEventListener listener) {
      int zero = 2 % 2;
      int step = opCounter + 33;
      opCounterB = step % 128;
      int parity = step % 2;
      setViewEventListener(ad, listener);
      int step2 = opCounter + 101;
      opCounterB = step2 % 128;
      if(step2 % 2 != 0) {
         int crash = 62 / 0;
      }
   }

   /**
    * Passes the bridge name straight to the superclass; no SDK call happens at construction.
    */
   public FiveAdBridge(String name) {
      super(name);
   }

   /**
    * Reports the SDK version as the semantic version string returned by
    * FiveAd.getSdkSemanticVersion.
    */
   @Override
   public final String getSdkVersion() {
      int zero = 2 % 2;
      int step = opCounterB + 75;
      opCounter = step % 128;
      int parity = step % 2;
      String version = FiveAd.getSdkSemanticVersion();
      int step2 = opCounter + 119;
      opCounterB = step2 % 128;
      if(step2 % 2 != 0) {
         ((FiveAdBridge)null).superHashCode();
         throw null;
      }
      return version;
   }

   /**
    * Resolves a class name in two passes: the first switch turns the name into a small index, and
    * the second switch maps that index to a Five SDK class, with any unrecognised name returning
    * null.
    */
   @Override
   final Class findClass(String name) {
      int index = 2;
      int zero = 2 % 2;
      // Switching on hashCode picks a candidate quickly; each case still compares the full string
      // with equals, so a different name with a colliding hash falls to index -1. A null name
      // throws NullPointerException here.
      switch(name.hashCode()) {
      case -1836618638:
         // The expected name is built at run time and interned; a mismatch inside a matched hash
         // case sets index to -1, which the second switch turns into null.
         if(name.equals(unscramble("", (ViewConfiguration.getTapTimeout() >> 16) + 23021).intern())) {
            int step = opCounterB + 13;
            opCounter = step % 128;
            int parity = step % 2;
            index = 13;
            break;
         }
         index = -1;
         break;
      case -1782131271: {
         int[] blocks = new int[]{};
         float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
         if(name.equals(decipherBlocks(blocks, 30 - (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1))).intern())) {
            index = 16;
            break;
         }
         index = -1;
         break;
      }
      case -962125644:
         if(name.equals(unscramble("", 6343 - View.resolveSizeAndState(0, 0, 0)).intern())) {
            index = 12;
            break;
         }
         index = -1;
         break;
      case -939888073:
         if(name.equals(unscramble("", 62981 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
            int step = opCounter + 105;
            opCounterB = step % 128;
            if(step % 2 != 0) {
               index = 5;
            }
            break;
         }
         index = -1;
         break;
      case -853874964:
         if(name.equals(unscramble("", TextUtils.indexOf("", "") + 43481).intern())) {
            index = 5;
            break;
         }
         index = -1;
         break;
      case -735613671:
         if(!name.equals(decipherBlocks(new int[]{}, 26 - MotionEvent.axisFromString("")).intern())) {
            index = -1;
            break;
         }
         index = 14;
         break;
      case -624329424: {
         long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
         if(name.equals(unscramble("", 42830 - (keyTimeout < 0L ? -1 : (keyTimeout == 0L ? 0 : 1))).intern())) {
            index = 3;
            break;
         }
         index = -1;
         break;
      }
      case -295916403:
         if(name.equals(decipherBlocks(new int[]{}, 31 - TextUtils.getTrimmedLength("")).intern())) {
            index = 15;
            break;
         }
         index = -1;
         break;
      case -189625759:
         if(name.equals(decipherBlocks(new int[]{}, ((Process.getThreadPriority(0) + 20) >> 6) + 18).intern())) {
            index = 7;
            break;
         }
         index = -1;
         break;
      case -6611420:
         if(name.equals(unscramble("", 39883 - TextUtils.indexOf("", "", 0)).intern())) {
            index = 6;
            break;
         }
         index = -1;
         break;
      case 636996201:
         if(name.equals(decipherBlocks(new int[]{}, 14 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
            int step = opCounterB + 57;
            opCounter = step % 128;
            index = step % 2 == 0 ? 31 : 8;
            break;
         }
         index = -1;
         break;
      case 890103511:
         if(name.equals(decipherBlocks(new int[]{}, 35 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
            int step = opCounter + 77;
            opCounterB = step % 128;
            int parity = step % 2;
            index = 4;
            break;
         }
         index = -1;
         break;
      case 1252059573:
         if(name.equals(decipherBlocks(new int[]{}, View.MeasureSpec.getSize(0) + 17).intern())) {
            index = 9;
            break;
         }
         index = -1;
         break;
      case 1508614908:
         if(!name.equals(unscramble("", TextUtils.getCapsMode("", 0, 0) + 20663).intern())) {
            index = -1;
            break;
         }
         index = 10;
         break;
      case 1835584239:
         if(name.equals(unscramble("", ((Process.getThreadPriority(0) + 20) >> 6) + 797).intern())) {
            index = 11;
            break;
         }
         index = -1;
         break;
      case 1942443945:
         if(name.equals(unscramble("", TextUtils.indexOf("", '0', 0, 0) + 42612).intern())) {
            int step = opCounter + 27;
            opCounterB = step % 128;
            if(step % 2 != 0) {
               index = 0;
               break;
            }
            index = 1;
            break;
         }
         index = -1;
         break;
      case 2104624789:
         if(name.equals(unscramble("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 28961).intern())) {
            index = 0;
            break;
         }
         index = -1;
         break;
      default:
         index = -1;
         break;
      }

      // Several names can share one class: indices 3 and 4 both yield FiveAdCustomLayout, and 13
      // and 14 both yield AdActivity.
      switch(index) {
      case 0:
         return FiveAd.class;
      case 1:
         return CreativeType.class;
      case 2:
         return FiveAdConfig.class;
      case 3:
      case 4:
         return FiveAdCustomLayout.class;
      case 5:
         return FiveAdFormat.class;
      case 6:
         return FiveAdInterface.class;
      case 7:
         return FiveAdInterstitial.class;
      case 8:
         return FiveAdListener.class;
      case 9:
         return FiveAdVideoReward.class;
      case 10:
         return FiveAdState.class;
      case 11:
         return FiveAdLoadListener.class;
      case 12:
         return FiveAdViewEventListener.class;
      case 13:
      case 14:
         return AdActivity.class;
      case 15:
         return FiveAdInterstitialEventListener.class;
      case 16:
         return FiveAdVideoRewardEventListener.class;
      // Reached for -1 and for any index with no case, so callers must handle a null Class.
      default:
         return null;
      }
   }

   /**
    * Builds a fresh map on each call, with one handler per supported operation: six readers that
    * take one argument, one that takes none, and three setters that take the ad and a listener.
    */
   @Override
   final Map<String, Descriptor.NamedHandler> createHandlers() {
      int zero = 2 % 2;
      // A HashMap keyed by the decoded strings; if two keys were ever equal, the later put would
      // replace the earlier handler.
      Map<String, Descriptor.NamedHandler> invokers = new HashMap<>();
      String key = unscramble("", (ViewConfiguration.getEdgeSlop() >> 16) + 26431).intern();
      // Each handler reads args by position and casts it, so a short list throws
      // IndexOutOfBoundsException and a wrong type throws ClassCastException before any SDK call.
      Descriptor.NamedHandler handler = new Descriptor.NamedHandler() {
         @Override
         public final Object handle(List<Object> args, CommandArgs commandArgs) {
            // The only handler that expects a FiveAdConfig; the others expect an ad object, or a
            // FiveAdCustomLayout for the advertiser name.
            return FiveAdBridge.appIdOf((FiveAdConfig)args.get(0));
         }
      };
      invokers.put(key, handler);
      key = decipherBlocks(new int[]{}, 24 - View.MeasureSpec.getMode(0)).intern();
      handler = new Descriptor.NamedHandler() {
         @Override
         public final Object handle(List<Object> args, CommandArgs commandArgs) {
            return FiveAdBridge.slotIdOf((FiveAdInterface)args.get(0));
         }
      };
      invokers.put(key, handler);
      int[] tagBlocks = new int[]{};
      long cpuTime = Process.getElapsedCpuTime();
      key = decipherBlocks(tagBlocks, (int)(cpuTime < 0L ? -1L : (cpuTime == 0L ? 0L : 1L)) + 20).intern();
      handler = new Descriptor.NamedHandler() {
         @Override
         public final Object handle(List<Object> args, CommandArgs commandArgs) {
            return FiveAdBridge.fiveAdTagOf((FiveAdInterface)args.get(0));
         }
      };
      invokers.put(key, handler);
      key = unscramble("", View.MeasureSpec.getSize(0) + 29927).intern();
      handler = new Descriptor.NamedHandler() {
         @Override
         public final Object handle(List<Object> args, CommandArgs commandArgs) {
            return FiveAdBridge.creativeTypeOf((FiveAdInterface)args.get(0));
         }
      };
      invokers.put(key, handler);
      int[] parameterBlocks = new int[]{};
      long uptime = SystemClock.uptimeMillis();
      key = decipherBlocks(parameterBlocks, 30 - (int)(uptime < 0L ? -1L : (uptime == 0L ? 0L : 1L))).intern();
      handler = new Descriptor.NamedHandler() {
         @Override
         public final Object handle(List<Object> args, CommandArgs commandArgs) {
            return FiveAdBridge.adParameterOf((FiveAdInterface)args.get(0));
         }
      };
      invokers.put(key, handler);
      key = unscramble("", 15148 - (byte)KeyEvent.getModifierMetaStateMask()).intern();
      handler = new Descriptor.NamedHandler() {
         @Override
         public final Object handle(List<Object> args, CommandArgs commandArgs) {
            return FiveAdBridge.listenerOf((FiveAdInterface)args.get(0));
         }
      };
      invokers.put(key, handler);
      key = unscramble("", (ViewConfiguration.getScrollBarSize() >> 8) + 49261).intern();
      handler = new Descriptor.NamedHandler() {
         @Override
         public final Object handle(List<Object> args, CommandArgs commandArgs) {
            // Setter handlers need two arguments, the ad at index 0 and the listener at index 1,
            // and always return null because the wrapped method is void.
            FiveAdBridge.assignListener((FiveAdInterface)args.get(0), (FiveAdListener)args.get(1));
            return null;
         }
      };
      invokers.put(key, handler);
      key = unscramble("", 41777 - TextUtils.indexOf("", "", 0)).intern();
      handler = new Descriptor.NamedHandler() {
         @Override
         public final Object handle(List<Object> args, CommandArgs commandArgs) {
            // Ignores both args and commandArgs and returns the SDK singleton.
            return FiveAdBridge.singleton();
         }
      };
      invokers.put(key, handler);
      key = decipherBlocks(new int[]{}, (ViewConfiguration.getTouchSlop() >> 8) + 35).intern();
      handler = new Descriptor.NamedHandler() {
         @Override
         public final Object handle(List<Object> args, CommandArgs commandArgs) {
            return FiveAdBridge.advertiserNameOf((FiveAdCustomLayout)args.get(0));
         }
      };
      invokers.put(key, handler);
      int[] loadBlocks = new int[]{};
      float length = PointF.length(0.0F, 0.0F);
      key = decipherBlocks(loadBlocks, (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)) + 15).intern();
      handler = new Descriptor.NamedHandler() {
         @Override
         public final Object handle(List<Object> args, CommandArgs commandArgs) {
            FiveAdBridge.assignLoadListener((FiveAdInterface)args.get(0), (FiveAdLoadListener)args.get(1));
            return null;
         }
      };
      invokers.put(key, handler);
      key = unscramble("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 57649).intern();
      handler = new Descriptor.NamedHandler() {
         @Override
         public final Object handle(List<Object> args, CommandArgs commandArgs) {
            FiveAdBridge.assignViewEventListener((FiveAdInterface)args.get(0), (FiveAdViewEventListener)args.get(1));
            return null;
         }
      };
      invokers.put(key, handler);
      int step = opCounterB + 1;
      opCounter = step % 128;
      int parity = step % 2;

      // The map is returned as built; later changes to it by the caller do not reach this class
      // because nothing here keeps a reference.
      return invokers;
   }

   /**
    * Reads appId as a plain field on the config object.
    */
   private static String getAppId(FiveAdConfig config) {
      int zero = 2 % 2;
      int step = opCounter + 75;
      opCounterB = step % 128;
      int parity = step % 2;
      String appId = config.appId;
      if(parity != 0) {
         int crash = 52 / 0;
      }

      int step2 = opCounter + 13;
      opCounterB = step2 % 128;
      int parity2 = step2 % 2;
      return appId;
   }

   /**
    * Calls the ad's getSlotId and returns the result unchanged.
    */
   private static String getSlotId(FiveAdInterface ad) {
      int zero = 2 % 2;
      int step = opCounter + 5;
      opCounterB = step % 128;
      int parity = step % 2;
      String slotId = ad.getSlotId();
      int step2 = opCounter + 25;
      opCounterB = step2 % 128;
      int parity2 = step2 % 2;
      return slotId;
   }

   /**
    * Calls the ad's getFiveAdTag and returns the result unchanged.
    */
   private static String getFiveAdTag(FiveAdInterface ad) {
      int zero = 2 % 2;
      int step = opCounter + 81;
      opCounterB = step % 128;
      int parity = step % 2;
      String tag = ad.getFiveAdTag();
      int step2 = opCounter + 83;
      opCounterB = step2 % 128;
      int parity2 = step2 % 2;
      return tag;
   }

   /**
    * Calls the ad's getCreativeType and returns the result unchanged.
    */
   private static CreativeType getCreativeType(FiveAdInterface ad) {
      int zero = 2 % 2;
      int step = opCounter + 97;
      opCounterB = step % 128;
      int parity = step % 2;
      CreativeType type = ad.getCreativeType();
      int step2 = opCounter + 55;
      opCounterB = step2 % 128;
      int parity2 = step2 % 2;
      return type;
   }

   /**
    * The else branch calls getAdParameter on the ad and returns that value.
    */
   private static String getAdParameter(FiveAdInterface ad) {
      int zero = 2 % 2;
      int step = opCounter + 31;
      opCounterB = step % 128;
      if(step % 2 != 0) {
         ad.getAdParameter();
         ((FiveAdBridge)null).superHashCode();
         throw null;
      } else {
         String adParameter = ad.getAdParameter();
         int step2 = opCounter + 45;
         opCounterB = step2 % 128;
         if(step2 % 2 != 0) {
            int crash = 97 / 0;
         }

         return adParameter;
      }
   }

   /**
    * Calls the ad's getListener; a listener set through setListener is what a later call here
    * would be expected to read back.
    */
   private static FiveAdListener getListener(FiveAdInterface ad) {
      int zero = 2 % 2;
      int step = opCounter + 105;
      opCounterB = step % 128;
      int parity = step % 2;
      FiveAdListener listener = ad.getListener();
      if(parity != 0) {
         int crash = 12 / 0;
      }

      int step2 = opCounterB + 3;
      opCounter = step2 % 128;
      int parity2 = step2 % 2;
      return listener;
   }

   /**
    * Passes the listener to the ad's setListener; the argument is handed over as is.
    */
   private static void setListener(FiveAdInterface ad, FiveAdListener listener) {
      int zero = 2 % 2;
      int step = opCounter + 121;
      opCounterB = step % 128;
      int parity = step % 2;
      ad.setListener(listener);
      int step2 = opCounter + 43;
      opCounterB = step2 % 128;
      int parity2 = step2 % 2;
   }

   /**
    * The else branch returns FiveAd.getSingleton directly.
    */
   private static FiveAd getSingleton() {
      int zero = 2 % 2;
      int step = opCounter + 61;
      opCounterB = step % 128;
      if(step % 2 != 0) {
         FiveAd.getSingleton();
         throw null;
      } else {
         return FiveAd.getSingleton();
      }
   }

   /**
    * Calls getAdvertiserName on the custom-layout ad.
    */
   private static String getAdvertiserName(FiveAdCustomLayout layout) {
      int zero = 2 % 2;
      int step = opCounter + 17;
      opCounterB = step % 128;
      int parity = step % 2;
      String advertiserName = layout.getAdvertiserName();
      int step2 = opCounter + 61;
      opCounterB = step2 % 128;
      int parity2 = step2 % 2;
      return advertiserName;
   }

   /**
    * Passes the listener to the ad's setViewEventListener.
    */
   private static void setViewEventListener(FiveAdInterface ad, FiveAdViewEventListener listener) {
      int zero = 2 % 2;
      int step = opCounterB + 93;
      opCounter = step % 128;
      int parity = step % 2;
      ad.setViewEventListener(listener);
      int step2 = opCounterB + 55;
      opCounter = step2 % 128;
      if(step2 % 2 == 0) {
         ((FiveAdBridge)null).superHashCode();
         throw null;
      }
   }

   /**
    * Passes the listener to the ad's setLoadListener.
    */
   private static void setLoadListener(FiveAdInterface ad, FiveAdLoadListener listener) {
      int zero = 2 % 2;
      int step = opCounter + 13;
      opCounterB = step % 128;
      int parity = step % 2;
      ad.setLoadListener(listener);
      if(parity != 0) {
         int crash = 51 / 0;
      }

      int step2 = opCounterB + 107;
      opCounter = step2 % 128;
      int parity2 = step2 % 2;
   }

   // XORs each char with its index times the key and with xorKey.
   private static String unscramble(String encoded, int key) {
      char[] source;
      if(encoded != null) {
         source = encoded.toCharArray();
      } else {
         source = (char[])(Object)encoded;
      }

      // The key and loop index live in shared static fields, so the lock keeps two threads
      // decoding at once from overwriting each other's position or key.
      synchronized(StringDecoderState.lock) {
         StringDecoderState.key = key;
         char[] decoded = new char[source.length];

         for(StringDecoderState.index = 0; StringDecoderState.index < source.length; ++StringDecoderState.index) {
            // At position 0 the index-times-key term is zero, so only xorKey changes the first
            // char; from position 1 on, the key term grows with the index. Example: with key 3,
            // the char at index 2 is XORed with 6 and with xorKey.
            decoded[StringDecoderState.index] = (char)(int)(source[StringDecoderState.index] ^ StringDecoderState.index * StringDecoderState.key ^ xorKey);
         }

         String result = new String(decoded);
         return result;
      }
   }

   // Decrypts pairs of packed ints with a 16-round Feistel cipher and keeps the first length chars.
   private static String decipherBlocks(int[] blocks, int length) {
      // The lock guards the shared v0, v1 and index fields of XteaState, which every block step
      // reads and writes.
      synchronized(XteaState.lock) {
         char[] block = new char[4];
         // Each input int yields two chars, so an array of 4 ints gives 8 output chars.
         char[] output = new char[blocks.length << 1];
         // Works on a copy of roundKeys, so whatever applyKeys does to its argument changes only
         // this call's array and not the static one.
         int[] keys = roundKeys.clone();

         // Steps two ints at a time; each pair forms one 64-bit block held as two 32-bit halves.
         for(XteaState.index = 0; XteaState.index < blocks.length; XteaState.index += 2) {
            block[0] = (char)(blocks[XteaState.index] >> 16);
            block[1] = (char)blocks[XteaState.index];
            block[2] = (char)(blocks[XteaState.index + 1] >> 16);
            block[3] = (char)blocks[XteaState.index + 1];
            // The halves are rebuilt from the split chars, so v0 equals the first int of the pair
            // and v1 the second.
            XteaState.v0 = (block[0] << 16) + block[1];
            XteaState.v1 = (block[2] << 16) + block[3];
            XteaState.applyKeys(keys);

            // Each round XORs v0 with the round's key, XORs v1 with roundFunction of v0, then
            // swaps the halves, using keys 0 to 15 in order.
            for(int round = 0; round < 16; ++round) {
               XteaState.v0 ^= keys[round];
               XteaState.v1 = XteaState.roundFunction(XteaState.v0) ^ XteaState.v1;
               int swap = XteaState.v0;
               XteaState.v0 = XteaState.v1;
               XteaState.v1 = swap;
            }

            // Undoes the swap made by the last round, then XORs the halves with keys 16 and 17 to
            // finish the block.
            int swap = XteaState.v0;
            XteaState.v0 = XteaState.v1;
            XteaState.v1 = swap;
            XteaState.v1 = swap ^ keys[16];
            XteaState.v0 ^= keys[17];
            int left = XteaState.v0;
            int right = XteaState.v1;
            block[0] = (char)(XteaState.v0 >>> 16);
            block[1] = (char)XteaState.v0;
            block[2] = (char)(XteaState.v1 >>> 16);
            block[3] = (char)XteaState.v1;
            // applyKeys runs again after the block, with the same keys array as before the rounds.
            XteaState.applyKeys(keys);
            // Writes the block's four chars at twice the int index, so the pair at ints 2 and 3
            // fills chars 4 to 7.
            output[XteaState.index << 1] = block[0];
            output[(XteaState.index << 1) + 1] = block[1];
            output[(XteaState.index << 1) + 2] = block[2];
            output[(XteaState.index << 1) + 3] = block[3];
         }

         // Cuts the output to the requested length without exceeding it; with 8 decoded chars, a
         // length of 5 keeps the first 5 and a length of 12 keeps all 8.
         String result = new String(output, 0, Math.min(length, output.length));
         return result;
      }
   }

   /**
    * Returns the hash code from the superclass implementation, skipping any override in this
    * class.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
