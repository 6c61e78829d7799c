/*
 * Collects configuration settings and argument-matching rules one named command at a time, then
 * produces a Config and an ArgMatcher from them. BuilderBridge.execute takes a command name and an
 * argument list, resolves the name to an index, and forwards the first argument to a setter on
 * Config.ConfigBuilder or on ArgMatcher.Builder, returning the bridge so calls can chain. A
 * finishing command builds the matcher into the holder and returns the holder instead of the
 * bridge. Unknown names are handed to a CommandTask, and exceptions are logged and answered with
 * null. Setter commands must come before the finishing one, and create or getDispatcher are used
 * after it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

/**
 * Its fields are filled only by BuilderBridge: the constructor sets the builder, names and mode,
 * and finish sets the dispatcher.
 */
public class ConfigBuilderHolder {
    /**
     * Receives every Config setter call routed through BuilderBridge.execute.
     */
    private Config.ConfigBuilder configBuilder;
    private List<String> names;
    private int mode;
    /**
     * Stays null until BuilderBridge.finish builds it from the bridge's matcherBuilder.
     */
    private ArgMatcher dispatcher;

    /**
     * Passes the names and mode given to the BuilderBridge constructor, so the Config carries them
     * whatever setters were called.
     */
    public final Config create(Request request) {
        return configBuilder.build(request, names, mode);
    }

    /**
     * Returns null if finish has not run on the owning bridge.
     */
    public final ArgMatcher getDispatcher() {
        return dispatcher;
    }

    /**
     * Adapts string-named commands to typed builder calls; the same instance accumulates state
     * across calls until finish hands out its holder.
     */
    public static final class BuilderBridge extends BaseCommand implements CommandHandler {
        // Counters that only steer the obfuscated control flow
        private static int flowState = 1;
        /**
         * Written from flowState with each step and read back by finish, so the two static
         * counters depend on the history of calls across all instances.
         */
        private static int flowMirror;
        /**
         * The holder this bridge fills in; callers only reach it through finish.
         */
        private ConfigBuilderHolder target;
        /**
         * Collects the exactly, assignableTo, instanceOf and withFilter rules that finish turns
         * into the holder's dispatcher.
         */
        private ArgMatcher.Builder matcherBuilder;

        
    /**
     * Source table for decodeXor, which reads a slice starting at its int_xor_int argument.
     */
    private static char[] keyChars = {};
    /**
     * Multiplied by the character position in decodeXor, so each output char is XOR-ed with a
     * different value.
     */
    private static long keyLong = 4220046408692057635L;
    /**
     * Subtracted from every char in decodeString after the per-call offset is added.
     */
    private static int keyShift = 53;

    /**
     * Each bridge gets a new holder and a new Config.ConfigBuilder, so state never leaks between
     * bridges except through the static counters.
     */
    public BuilderBridge(List<String> names, int mode) {
            target = new ConfigBuilderHolder();
            target.configBuilder = new Config.ConfigBuilder();
            target.names = names;
            target.mode = mode;
            matcherBuilder = new ArgMatcher.Builder();
        }

        @Override
        public final Object execute(CommandContext ctx, String name, List<Object> args,
                                    CommandArgs scope, CommandCallback callback) {
            int ignored = 2 % 2;
            try {
                // Map the command name to an index, then run the matching builder call
                int index = -1;
                // Switching on hashCode picks a candidate cheaply, and each case then rebuilds the
                // expected name with decodeXor or decodeString and checks it with equals, so a
                // hash collision alone never selects a branch.
                switch (name.hashCode()) {
                    case -1930334554: {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (name.equals(decodeXor((char) (7241 - (zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1)),
                                21 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                Color.alpha(0) + 15).intern())) {
                            index = 7;
                        }
                        break;
                    }
                    case -1826216039:
                        if (name.equals(decodeString(10 - (ViewConfiguration.getKeyRepeatDelay() >> 16), true,
                                (ViewConfiguration.getEdgeSlop() >> 16) + 159,
                                "",
                                2 - View.combineMeasuredStates(0, 0)).intern())) {
                            int next = flowState + 91;
                            flowMirror = next % 128;
                            int parity = next % 2;
                            index = 14;
                        }
                        break;
                    case -994397843:
                        if (name.equals(decodeString((android.os.Process.myTid() >> 22) + 18, true,
                                TextUtils.indexOf("", "", 0) + 154,
                                "",
                                11 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                            int next = flowState + 89;
                            flowMirror = next % 128;
                            // Which index is chosen depends on flowState: with its starting value
                            // 1, 1 + 89 = 90 is even and gives index 6, while an odd sum gives
                            // 127, which has no case and goes to the default branch.
                            index = next % 2 != 0 ? 127 : 6;
                        }
                        break;
                    case -941967812:
                        if (name.equals(decodeString(17 - (byte) KeyEvent.getModifierMetaStateMask(), true,
                                157 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                "",
                                Color.argb(0, 0, 0, 0) + 11).intern())) {
                            index = 3;
                        }
                        break;
                    case -770599694:
                        if (name.equals(decodeString(19 - (ViewConfiguration.getScrollBarSize() >> 8), false,
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 152,
                                "",
                                4 - Color.blue(0)).intern())) {
                            index = 0;
                        }
                        break;
                    case -235079533:
                        if (name.equals(decodeXor((char) (TextUtils.getTrimmedLength("") + 59556),
                                TextUtils.getTrimmedLength("") + 120,
                                17 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                            index = 12;
                        }
                        break;
                    case -213689933: {
                        int length = TextUtils.lastIndexOf("", '0') + 24;
                        int offset = 155 - (byte) KeyEvent.getModifierMetaStateMask();
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (name.equals(decodeString(length, true, offset,
                                "",
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 6).intern())) {
                            index = 5;
                        }
                        break;
                    }
                    case 46561673: {
                        char xorKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 34755);
                        int start = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 103;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (name.equals(decodeXor(xorKey, start,
                                17 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                            index = 11;
                        }
                        break;
                    }
                    case 94094958:
                        if (name.equals(decodeString(ExpandableListView.getPackedPositionType(0L) + 5, false,
                                158 - KeyEvent.getDeadChar(0, 0), "",
                                5 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                            index = 17;
                        }
                        break;
                    case 841006591:
                        if (name.equals(decodeXor((char) (Gravity.getAbsoluteGravity(0, 0) + 51273),
                                36 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                25 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                            index = 8;
                        }
                        break;
                    case 902024524:
                        if (name.equals(decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 10, false,
                                155 - TextUtils.lastIndexOf("", '0', 0),
                                "",
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 2).intern())) {
                            int next = flowState + 97;
                            flowMirror = next % 128;
                            int parity = next % 2;
                            index = 15;
                        }
                        break;
                    case 923334616:
                        if (name.equals(decodeXor((char) (ViewConfiguration.getTouchSlop() >> 8),
                                138 - (ViewConfiguration.getTapTimeout() >> 16),
                                (byte) KeyEvent.getModifierMetaStateMask() + 18).intern())) {
                            index = 16;
                        }
                        break;
                    case 1080975014:
                        if (name.equals(decodeXor((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 61,
                                22 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                            index = 9;
                        }
                        break;
                    case 1083215325: {
                        int length = TextUtils.lastIndexOf("", '0', 0) + 17;
                        int offset = 155 - KeyEvent.keyCodeFromString("");
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (name.equals(decodeString(length, false, offset,
                                "",
                                14 - (globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
                            index = 13;
                        }
                        break;
                    }
                    case 1202614773: {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (name.equals(decodeXor((char) (-1 - (packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1)),
                                (byte) KeyEvent.getModifierMetaStateMask() + 1,
                                21 - Color.argb(0, 0, 0, 0)).intern())) {
                            index = 2;
                        }
                        break;
                    }
                    case 1689765750: {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        if (name.equals(decodeString((packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1) + 28, false,
                                (ViewConfiguration.getEdgeSlop() >> 16) + 154,
                                "",
                                TextUtils.getCapsMode("", 0, 0) + 25).intern())) {
                            index = 4;
                        }
                        break;
                    }
                    case 1766229249:
                        if (name.equals(decodeString(26 - View.getDefaultSize(0, 0), false,
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 155,
                                "",
                                24 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                            index = 1;
                        }
                        break;
                    case 1833576080:
                        if (name.equals(decodeXor((char) (31441 - AndroidCharacter.getMirror('0')),
                                83 - Gravity.getAbsoluteGravity(0, 0), Color.green(0) + 20).intern())) {
                            index = 10;
                        }
                        break;
                    default:
                        break;
                }
                // Runs the builder call for the resolved index; the first argument is fetched with
                // arg as the type each setter expects.
                switch (index) {
                    case 0:
                        // If arg yields null, unboxing with intValue throws NullPointerException,
                        // and the catch below turns that into a logged error and a null result;
                        // the same holds for every unboxed case.
                        target.configBuilder.setMaxRetries(arg(args, 0, Integer.class).intValue());
                        return this;
                    case 1:
                        target.configBuilder.setTimeout(arg(args, 0, Integer.class).intValue());
                        return this;
                    case 2:
                        target.configBuilder.setEnabled(arg(args, 0, Boolean.class).booleanValue());
                        return this;
                    case 3:
                        target.configBuilder.setBufferSize(arg(args, 0, Integer.class).intValue());
                        return this;
                    case 4:
                        target.configBuilder.setPriority(arg(args, 0, Integer.class).intValue());
                        return this;
                    case 5:
                        target.configBuilder.setVerbose(arg(args, 0, Boolean.class).booleanValue());
                        return this;
                    case 6:
                        target.configBuilder.setDelay(arg(args, 0, Integer.class).intValue());
                        // Unlike the other setters this breaks out of the switch, and the code
                        // after it advances the counters and then returns this, so the caller sees
                        // the same result.
                        break;
                    case 7:
                        target.configBuilder.setActive(arg(args, 0, Boolean.class).booleanValue());
                        return this;
                    case 8:
                        target.configBuilder.setThreshold(arg(args, 0, Integer.class).intValue());
                        return this;
                    case 9:
                        target.configBuilder.setCache(arg(args, 0, Boolean.class).booleanValue());
                        return this;
                    case 10:
                        target.configBuilder.setLevel(arg(args, 0, Integer.class).intValue());
                        return this;
                    case 11:
                        target.configBuilder.setSecure(arg(args, 0, Boolean.class).booleanValue());
                        return this;
                    case 12:
                        target.configBuilder.setStrict(arg(args, 0, Boolean.class).booleanValue());
                        return this;
                    case 13:
                        matcherBuilder.exactly(arg(args, 0, Class.class));
                        return this;
                    case 14:
                        matcherBuilder.assignableTo(arg(args, 0, Class.class));
                        return this;
                    case 15:
                        matcherBuilder.instanceOf(arg(args, 0, Class.class));
                        return this;
                    case 16: {
                        // One Event serves two roles: it filters the matcher and is registered as
                        // the config's listener.
                        Event event = arg(args, 0, Event.class);
                        matcherBuilder.withFilter(event);
                        target.configBuilder.setListener(event);
                        return this;
                    }
                    case 17:
                        // Returns the holder rather than the bridge, ending the chain, so any
                        // later commands have to go to a different object.
                        return finish();
                    default: {
                        // For an unrecognised name, a tag is rebuilt and a CommandTask runs with
                        // the context's tag and the rejected name; the caller gets null rather
                        // than the bridge.
                        String tag = decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 22, true,
                                154 - TextUtils.indexOf("", '0'),
                                "",
                                (ViewConfiguration.getEdgeSlop() >> 16) + 19).intern();
                        new CommandTask(ctx, callback, tag, name).run(ctx.getTag());
                        return null;
                    }
                }
                // Reached only from index 6, the one case that breaks instead of returning.
                int next = flowState + 21;
                flowMirror = next % 128;
                int parity = next % 2;
                return this;
            } catch (Exception error) {
                // Logs under the context's tag a message made of a decoded prefix, the command
                // name and a decoded suffix, with the exception attached; any failure in parsing
                // or in a builder call ends here with null.
                Logger.logError(ctx.getTag(), "" + (decodeString(KeyEvent.keyCodeFromString("") + 60, true,
                        Color.rgb(0, 0, 0) + 16777365, "",
                        ExpandableListView.getPackedPositionType(0L) + 49).intern()) + name
                        + (decodeString(1 - View.MeasureSpec.makeMeasureSpec(0, 0), true,
                        (byte) KeyEvent.getModifierMetaStateMask() + 93, "",
                        1 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern()), error);
                return null;
            }
        }

        /**
         * Builds the dispatcher into the holder and returns the holder; because it reads and
         * writes the static counters, its path depends on earlier calls.
         */
        private ConfigBuilderHolder finish() {
            int ignored = 2 % 2;
            int next = flowState + 63;
            flowMirror = next % 128;
            // With flowState at 1, 1 + 63 = 64 is even and the normal path runs; an odd sum builds
            // the dispatcher and then throws NullPointerException, which execute's catch logs
            // before returning null.
            if (next % 2 != 0) {
                target.dispatcher = matcherBuilder.build();
                throw null;
            }
           // Calling finish again rebuilds the dispatcher from the same matcherBuilder and returns
           // the same holder.
           target.dispatcher = matcherBuilder.build();
            ConfigBuilderHolder result = target;
            // Feeds flowMirror back into flowState: starting from flowState 1, flowMirror becomes
            // 64 and flowState becomes (64 + 37) % 128 = 101, which later parity checks in execute
            // then see.
            int following = flowMirror + 37;
            flowState = following % 128;
            int parity = following % 2;
            return result;
        }
        
        
    // Restores a hidden string by shifting its chars, rotating them and optionally reversing them
    private static String decodeString(int int_on_string,boolean reverse,int char_plus_char,String int_to_char,int char_to_int) {
            char[] result;
            char[] temp = (char[]) ((int_to_char != null) ? int_to_char.toCharArray() : null);
            // The loop index and current char are static fields of ScrambleState, so the lock
            // keeps concurrent decodes from overwriting each other's position.
            synchronized (ScrambleState.lock) {
                // The output has int_on_string chars and the loop reads that many from the source,
                // so the source must be at least that long.
                result = new char[int_on_string];
                for (ScrambleState.index = 0; ScrambleState.index < int_on_string; ScrambleState.index++
                ) {
                    ScrambleState.value = temp[ScrambleState.index];
                    // Adds the per-call offset and then subtracts keyShift, and the result wraps
                    // within the 16-bit char range.
                    result[ScrambleState.index] = (char) ((int) ScrambleState.value + char_plus_char);
                    result[ScrambleState.index] -= keyShift;
                }
                // Rotates left by char_to_int: for length 5 and shift 2, "abcde" becomes "cdeab",
                // since tmp[0..2) goes to the end and tmp[2..5) to the front; a shift of zero or
                // less skips the step, and a shift larger than the length makes arraycopy throw.
                if (char_to_int > 0) {
                    ScrambleState.shift = char_to_int;
                    char[] tmp = new char[int_on_string];
                    System.arraycopy(result, 0, tmp, 0, int_on_string);
                    System.arraycopy(tmp, 0, result, int_on_string - ScrambleState.shift, ScrambleState.shift);
                    System.arraycopy(tmp, ScrambleState.shift, result, 0, int_on_string - ScrambleState.shift);
                }
                // Reversal comes after rotation, so swapping the two steps would give a different
                // string.
                if (reverse) {
                    char[] tmp = new char[int_on_string];
                    for (ScrambleState.index = 0; ScrambleState.index < int_on_string; ScrambleState.index++) {
                        tmp[ScrambleState.index] = result[int_on_string - ScrambleState.index - 1];
                    }
                    result = tmp;
                }
                return new String(result);
            }
        }
        // Restores a hidden string by XOR-ing a slice of keyChars with the index-scaled key and a char key
        private static String decodeXor(char char_xor_char,int int_xor_int,int int_select_char){
            char[] result;
            // The lock guards the static KeyDecryptor.index used as the loop counter, shared with
            // any other decoder on the same class.
            synchronized (KeyDecryptor.lock) {
                // Produces int_select_char chars from keyChars[int_xor_int] onward, so that range
                // must lie inside keyChars.
                result = new char[int_select_char];
                for(KeyDecryptor.index = 0; KeyDecryptor.index<int_select_char; KeyDecryptor.index++) {
                    // The char and the index-scaled long are XOR-ed as longs, and the casts keep
                    // only the low 16 bits; at position 0 the product is zero, so that char is
                    // just the table entry XOR the char key.
                    result[KeyDecryptor.index] = (char) (int) (keyChars[KeyDecryptor.index + int_xor_int]
                            ^ KeyDecryptor.index * keyLong ^ char_xor_char);
                }
                return new String(result);
            }
        }
        

      
        
    }
}
