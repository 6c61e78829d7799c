package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class ClassSelector extends BaseSelector {
    private Class targetClass;
    private int mode;
    private boolean enabled;
    private List<Class> classes = new ArrayList<Class>();
    private List<Class> excludedClasses;
    private int index;

    public ClassSelector() {
        reset();
    }

    @Override
    protected final void reset() {
        super.reset();
        targetClass = null;
        mode = 0;
        enabled = true;
        classes.clear();
        excludedClasses = null;
        index = -1;
    }

    public final Class getTargetClass() {
        return targetClass;
    }

    public final int getMode() {
        return mode;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final List<Class> getClasses() {
        return classes;
    }

    public final List<Class> getExcludedClasses() {
        return excludedClasses;
    }

    public final int getIndex() {
        return index;
    }

    public static final class Builder extends BaseSelector.BaseBuilder implements CommandHandler {
        // Branch counters shared by the builder methods.
        private static int flowState = 1;
        private static int flowCounter;
        private static char mask = '\u0006';
        private static char[] table = {};
        private static long seed = -1302274270049659298L;
        private ClassSelector selector;

        public Builder() {
            selector = new ClassSelector();
        }

        private Builder setTargetClass(Class targetClass) {
            int next = flowCounter + 67;
            flowState = next % 128;
            selector.targetClass = targetClass;
            next = flowCounter + 15;
            flowState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return this;
        }

        private Builder setMode(int mode) {
            int next = flowCounter + 3;
            flowState = next % 128;
            if (next % 2 == 0) {
                selector.mode = mode;
                ((Builder) null).hashCode();
                throw null;
            }
            selector.mode = mode;
            next = flowCounter + 11;
            flowState = next % 128;
            return this;
        }

        private Builder setEnabled(boolean enabled) {
            int next = flowState + 115;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                selector.enabled = enabled;
                int unused = 22 / 0;
                return this;
            }
            selector.enabled = enabled;
            return this;
        }

        private Builder addFlags(int flags) {
            int next = flowState + 33;
            flowCounter = next % 128;
            selector.flags |= flags;
            next = flowCounter + 87;
            flowState = next % 128;
            return this;
        }

        private Builder combineFlags(int flags) {
            int next = flowState + 47;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                selector.combinedFlags = flags & selector.combinedFlags;
            } else {
                selector.combinedFlags = flags | selector.combinedFlags;
            }
            return this;
        }

        private Builder setOptions(boolean optionsFlag, int optionsValue) {
            int next = flowCounter + 83;
            flowState = next % 128;
            selector.optionsFlag = optionsFlag;
            selector.optionsValue = optionsValue;
            next = flowState + 5;
            flowCounter = next % 128;
            return this;
        }

        private Builder addClass(Class className) {
            int next = flowCounter + 71;
            flowState = next % 128;
            selector.classes.add(className);
            next = flowState + 69;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return this;
        }

        private Builder setExcludedClasses(List<Class> excludedClasses) {
            int next = flowState + 93;
            flowCounter = next % 128;
            selector.excludedClasses = excludedClasses;
            next = flowCounter + 41;
            flowState = next % 128;
            if (next % 2 == 0) {
                ((Builder) null).hashCode();
                throw null;
            }
            return this;
        }

        private Builder setIndex(int index) {
            int next = flowCounter + 17;
            flowState = next % 128;
            selector.index = index;
            next = flowCounter + 77;
            flowState = next % 128;
            return this;
        }

        private Builder clearSelector() {
            int next = flowState + 17;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                selector.reset();
                int unused = 99 / 0;
            } else {
                selector.reset();
            }
            next = flowState + 75;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return this;
        }

        private ClassSelector build() {
            int next = flowState + 27;
            flowCounter = next % 128;
            ClassSelector result = selector;
            if (next % 2 != 0) {
                int unused = 87 / 0;
            }
            return result;
        }

        @Override
        public final Object invoke(CommandContext context, String method, List<Object> arguments, CommandArgs args,
                                   CommandCallback callback) {
            Builder optionsResult;
            try {
                // Resolve the command by hash first, then confirm with the decoded name.
                int command = -1;
                switch (method.hashCode()) {
                    case -2020212392:
                        if (method.equals(decrypt("",
                                ViewConfiguration.getKeyRepeatTimeout() >> 16).intern())) {
                            command = 8;
                        }
                        break;
                    case -600792781: {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (method.equals(decodeText((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10,
                                "",
                                (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 34)).intern())) {
                            command = 3;
                        }
                        break;
                    }
                    case 94094958:
                        if (method.equals(decodeText(View.getDefaultSize(0, 0) + 5,
                                "",
                                (byte) (54 - KeyEvent.normalizeMetaState(0))).intern())) {
                            command = 10;
                        }
                        break;
                    case 108404047:
                        if (method.equals(decrypt("",
                                -1 - TextUtils.lastIndexOf("", '0')).intern())) {
                            int next = flowState + 101;
                            flowCounter = next % 128;
                            command = next % 2 != 0 ? 86 : 9;
                        }
                        break;
                    case 132643084:
                        if (method.equals(decrypt("",
                                ViewConfiguration.getScrollDefaultDelay() >> 16).intern())) {
                            command = 2;
                        }
                        break;
                    case 200590504:
                        if (method.equals(decrypt("",
                                View.getDefaultSize(0, 0)).intern())) {
                            int next = flowState + 11;
                            flowCounter = next % 128;
                            command = 4;
                        }
                        break;
                    case 387034026:
                        if (method.equals(decrypt("",
                                ViewConfiguration.getTapTimeout() >> 16).intern())) {
                            command = 7;
                        }
                        break;
                    case 391966482:
                        if (method.equals(decodeText(TextUtils.getTrimmedLength("") + 21,
                                "",
                                (byte) (11 - android.os.Process.getGidForName(""))).intern())) {
                            int next = flowCounter + 83;
                            flowState = next % 128;
                            command = 5;
                        }
                        break;
                    case 393987200:
                        if (method.equals(decodeText(19 - TextUtils.indexOf("", "", 0, 0),
                                "",
                                (byte) (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                            command = 0;
                        }
                        break;
                    case 1423210564: {
                        int length = 20 - TextUtils.indexOf("", '0', 0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (method.equals(decodeText(length,
                                "",
                                (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17)).intern())) {
                            int next = flowState + 109;
                            flowCounter = next % 128;
                            command = next % 2 != 0 ? 41 : 6;
                        }
                        break;
                    }
                    case 1773646829:
                        if (method.equals(decodeText(18 - View.resolveSize(0, 0),
                                "",
                                (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 53)).intern())) {
                            command = 1;
                        }
                        break;
                    default:
                        break;
                }

                switch (command) {
                    case 0:
                        return setTargetClass(argument(arguments, 0, Class.class));
                    case 1:
                        return setExcludedClasses(argument(arguments, 0, List.class));
                    case 2:
                        return setIndex(argument(arguments, 0, Integer.class).intValue());
                    case 3:
                        return setMode(argument(arguments, 0, Integer.class).intValue());
                    case 4: {
                        Builder result = setEnabled(argument(arguments, 0, Boolean.class).booleanValue());
                        int next = flowCounter + 109;
                        flowState = next % 128;
                        return result;
                    }
                    case 5:
                        return addFlags(argument(arguments, 0, Integer.class).intValue());
                    case 6:
                        return combineFlags(argument(arguments, 0, Integer.class).intValue());
                    case 7: {
                        boolean optionsFlag = argument(arguments, 0, Boolean.class).booleanValue();
                        int optionsValue = -1;
                        if (arguments.size() > 1) {
                            int next = flowCounter + 87;
                            flowState = next % 128;
                            optionsValue = argument(arguments, 1, Integer.class).intValue();
                        }
                        optionsResult = setOptions(optionsFlag, optionsValue);
                        break;
                    }
                    case 8:
                        return addClass(argument(arguments, 0, Class.class));
                    case 9:
                        return clearSelector();
                    case 10:
                        return build();
                    default: {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        String name = decodeText(17
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                "",
                                (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 83)).intern();
                        new CommandTask(context, callback, name, method).execute(context.getId());
                        return null;
                    }
                }
            } catch (Exception e) {
                Logger.log(context.getId(), decrypt("",
                        Color.argb(0, 0, 0, 0)).intern() + method + decodeText(-ExpandableListView.getPackedPositionChild(0L),
                        "",
                        (byte) (66 - View.resolveSizeAndState(0, 0, 0))).intern(), e);
                return null;
            }
            int next = flowCounter + 59;
            flowState = next % 128;
            if (next % 2 == 0) {
                int unused = 20 / 0;
            }
            return optionsResult;
        }

        // Decodes a string with the rolling XOR key.
        private static String decrypt(String text, int sdkVersion) {
            char[] chars = text != null ? text.toCharArray() : null;
            String result;
            synchronized (DecodeUtil.LOCK) {
                char[] decoded = DecodeUtil.decode(seed, chars, sdkVersion);
                DecodeUtil.index = 4;
                while (DecodeUtil.index < decoded.length) {
                    DecodeUtil.shift = DecodeUtil.index - 4;
                    decoded[DecodeUtil.index] = (char) (int) (decoded[DecodeUtil.index]
                            ^ decoded[DecodeUtil.index % 4] ^ DecodeUtil.shift * seed);
                    DecodeUtil.index++;
                }
                result = new String(decoded, 4, decoded.length - 4);
            }
            return result;
        }

        // Decodes a string pair by pair with the character table.
        private static String decodeText(int length, String text, byte shift) {
            char[] input = text != null ? text.toCharArray() : null;
            String result;
            synchronized (DecodeState.LOCK) {
                char[] alphabet = table;
                char size = mask;
                char[] output = new char[length];
                if (length % 2 != 0) {
                    length--;
                    output[length] = (char) (input[length] - shift);
                }
                if (length > 1) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        DecodeState.first = input[DecodeState.index];
                        DecodeState.second = input[DecodeState.index + 1];
                        if (DecodeState.first == DecodeState.second) {
                            output[DecodeState.index] = (char) (DecodeState.first - shift);
                            output[DecodeState.index + 1] = (char) (DecodeState.second - shift);
                        } else {
                            DecodeState.row1 = DecodeState.first / size;
                            DecodeState.col1 = DecodeState.first % size;
                            DecodeState.row2 = DecodeState.second / size;
                            DecodeState.col2 = DecodeState.second % size;
                            if (DecodeState.col1 == DecodeState.col2) {
                                DecodeState.row1 = (DecodeState.row1 + size - 1) % size;
                                DecodeState.row2 = (DecodeState.row2 + size - 1) % size;
                                int firstIndex = DecodeState.row1 * size + DecodeState.col1;
                                int secondIndex = DecodeState.row2 * size + DecodeState.col2;
                                output[DecodeState.index] = alphabet[firstIndex];
                                output[DecodeState.index + 1] = alphabet[secondIndex];
                            } else if (DecodeState.row1 == DecodeState.row2) {
                                DecodeState.col1 = (DecodeState.col1 + size - 1) % size;
                                DecodeState.col2 = (DecodeState.col2 + size - 1) % size;
                                int firstIndex = DecodeState.row1 * size + DecodeState.col1;
                                int secondIndex = DecodeState.row2 * size + DecodeState.col2;
                                output[DecodeState.index] = alphabet[firstIndex];
                                output[DecodeState.index + 1] = alphabet[secondIndex];
                            } else {
                                int firstIndex = DecodeState.row1 * size + DecodeState.col2;
                                int secondIndex = DecodeState.row2 * size + DecodeState.col1;
                                output[DecodeState.index] = alphabet[firstIndex];
                                output[DecodeState.index + 1] = alphabet[secondIndex];
                            }
                        }
                        DecodeState.index += 2;
                    }
                }
                result = new String(output);
            }
            return result;
        }
    }
}
