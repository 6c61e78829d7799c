package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class ClassScanConfig extends BaseScanConfig {
    private int level;
    private Class targetClass;
    private boolean active;
    private final List<Class> classes = new ArrayList<>();


    public ClassScanConfig() {
        super.reset();
        this.targetClass = null;
        this.level = 0;
        this.active = true;
        this.classes.clear();
    }

    @Override
    protected final void reset() {
        super.reset();
        this.targetClass = null;
        this.level = 0;
        this.active = true;
        this.classes.clear();
    }

    public final void setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
    }

    public final Class getTargetClass() {
        return this.targetClass;
    }

    public final int getLevel() {
        return this.level;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final List<Class> getClasses() {
        return this.classes;
    }

    public static final class Builder extends BaseScanConfig.BaseBuilder implements CommandHandler {
        private static char[] cipherTable = {};
        private static char baseValue = '\u0005';
        private static char[] cipherTable1 = {};
        private ClassScanConfig config = new ClassScanConfig();

        public final Builder withClass(Class clazz) {
            this.config.setTargetClass(clazz);
            return this;
        }

        private Builder withLevel(int level) {
            this.config.level = level;
            return this;
        }

        private Builder withActive(boolean active) {
            this.config.active = active;
            return this;
        }

        public final Builder withFlags(int flags) {
            this.config.flags |= flags;
            return this;
        }

        public final Builder withMask(int mask) {
            this.config.mask |= mask;
            return this;
        }

        private Builder withFlagAndCode(boolean flag, int code) {
            this.config.flag = flag;
            this.config.code = code;
            return this;
        }

        private Builder addClass(Class clazz) {
            this.config.classes.add(clazz);
            return this;
        }

        private Builder resetConfig() {
            this.config.reset();
            return this;
        }

        public final ClassScanConfig build() {
            return this.config;
        }

        @Override
        public final Object invokeMethod(CommandContext context, String methodName, List<Object> args, CommandArgs commandArgs, CommandCallback callback) {
            try {
                switch (methodName.hashCode()) {
                    case -1347544616:
                        if (methodName.equals(decipherText("", new int[]{}, false).intern())) {
                            return this.withActive(getArg(args, 0, Boolean.class).booleanValue());
                        }
                        break;
                    case -923635536:
                        if (methodName.equals(decipherText("", new int[]{}, false).intern())) {
                            return this.withClass(getArg(args, 0, Class.class));
                        }
                        break;
                    case -216533736:
                        if (methodName.equals(decipherPair(ImageFormat.getBitsPerPixel(0) + 11, "", (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 20)).intern())) {
                            return this.withLevel(getArg(args, 0, Integer.class).intValue());
                        }
                        break;
                    case 94094958:
                        if (methodName.equals(decipherText("", new int[]{}, false).intern())) {
                            return this.build();
                        }
                        break;
                    case 108404047:
                        if (methodName.equals(decipherPair(View.MeasureSpec.makeMeasureSpec(0, 0) + 5, "", (byte) (MotionEvent.axisFromString("") + 78)).intern())) {
                            return this.resetConfig();
                        }
                        break;
                    case 387034026:
                        if (methodName.equals(decipherText("", new int[]{}, false).intern())) {
                            boolean flag = getArg(args, 0, Boolean.class).booleanValue();
                            // The code argument is optional
                            int code = -1;
                            if (args.size() > 1) {
                                code = getArg(args, 1, Integer.class).intValue();
                            }
                            return this.withFlagAndCode(flag, code);
                        }
                        break;
                    case 391966482:
                        if (methodName.equals(decipherText("", new int[]{}, true).intern())) {
                            return this.withFlags(getArg(args, 0, Integer.class).intValue());
                        }
                        break;
                    case 1067445448:
                        if (methodName.equals(decipherText("", new int[]{}, true).intern())) {
                            return this.addClass(getArg(args, 0, Class.class));
                        }
                        break;
                    case 1423210564: {
                        float defaultMinVolume = AudioTrack.getMinVolume();
                        if (methodName.equals(decipherPair((defaultMinVolume > 0.0f ? 1 : (defaultMinVolume == 0.0f ? 0 : -1)) + 21, "", (byte) (View.combineMeasuredStates(0, 0) + 122)).intern())) {
                            return this.withMask(getArg(args, 0, Integer.class).intValue());
                        }
                        break;
                    }
                    default:
                        break;
                }
                String message = decipherPair(15 - (ViewConfiguration.getWindowTouchSlop() >> 8), "", (byte) (MotionEvent.axisFromString("") + 69)).intern();
                new CommandError(context, callback, message, methodName).report(context.getLogTag());
                return null;
            } catch (Exception e) {
                Logger.logException(context.getLogTag(),
                        decipherText("", new int[]{}, false).intern() + methodName + decipherText("", new int[]{}, false).intern(), e);
                return null;
            }
        }

        // Decodes an obfuscated string from a slice of the shared character table.
        private static String decipherText(String baseText, int[] keys, boolean reverse) {
            try {
                byte[] input = baseText != null ? baseText.getBytes("") : null;
                synchronized (DecodeState.lock) {
                    int startIdx = keys[0];
                    int length = keys[1];
                    int decryptKey = keys[2];
                    int overflowCount = keys[3];

                    char[] decodedChars = new char[length];
                    char[] cipherSource = cipherTable;
                    System.arraycopy(cipherSource, startIdx, decodedChars, 0, length);

                    if (input != null) {
                        char[] decryptedBuffer = new char[length];
                        int previous = 0;
                        DecodeState.index = 0;

                        while (DecodeState.index < length) {
                            if (input[DecodeState.index] == 1) {
                                decryptedBuffer[DecodeState.index] = (char) ((decodedChars[DecodeState.index] << 1) + 1 - previous);
                            } else {
                                decryptedBuffer[DecodeState.index] = (char) ((decodedChars[DecodeState.index] << 1) - previous);
                            }

                            previous = decryptedBuffer[DecodeState.index];
                            DecodeState.index++;
                        }

                        decodedChars = decryptedBuffer;
                    }

                    if (overflowCount > 0) {
                        char[] temp = new char[length];
                        System.arraycopy(decodedChars, 0, temp, 0, length);
                        System.arraycopy(temp, 0, decodedChars, length - overflowCount, overflowCount);
                        System.arraycopy(temp, overflowCount, decodedChars, 0, length - overflowCount);
                    }

                    if (reverse) {
                        char[] reversed = new char[length];
                        DecodeState.index = 0;

                        while (DecodeState.index < length) {
                            reversed[DecodeState.index] = decodedChars[length - DecodeState.index - 1];
                            DecodeState.index++;
                        }

                        decodedChars = reversed;
                    }

                    if (decryptKey > 0) {
                        DecodeState.index = 0;
                        while (DecodeState.index < length) {
                            decodedChars[DecodeState.index] = (char) (decodedChars[DecodeState.index] - keys[2]);
                            DecodeState.index++;
                        }
                    }

                    return new String(decodedChars);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Decodes an obfuscated string pair by pair using a square character table.
        private static String decipherPair(int length, String text, byte key) {
            char[] encryptedChars = text != null ? text.toCharArray() : null;
            synchronized (DecodeStateC.lock) {
                int rawLength = length;
                char[] translatedChars = cipherTable1;
                char base = baseValue;
                char[] output = new char[rawLength];

                if (rawLength % 2 != 0) {
                    rawLength--;
                    output[rawLength] = (char) (encryptedChars[rawLength] - key);
                }

                if (rawLength > 1) {
                    DecodeStateC.index = 0;
                    while (DecodeStateC.index < rawLength) {
                        DecodeStateC.first = encryptedChars[DecodeStateC.index];
                        DecodeStateC.second = encryptedChars[DecodeStateC.index + 1];

                        if (DecodeStateC.first == DecodeStateC.second) {
                            output[DecodeStateC.index] = (char) (DecodeStateC.first - key);
                            output[DecodeStateC.index + 1] = (char) (DecodeStateC.second - key);
                        } else {
                            DecodeStateC.firstRow = DecodeStateC.first / (int) base;
                            DecodeStateC.firstCol = DecodeStateC.first % (int) base;
                            DecodeStateC.secondRow = DecodeStateC.second / (int) base;
                            DecodeStateC.secondCol = DecodeStateC.second % (int) base;

                            if (DecodeStateC.firstCol == DecodeStateC.secondCol) {
                                DecodeStateC.firstRow = (DecodeStateC.firstRow + base - 1) % base;
                                DecodeStateC.secondRow = (DecodeStateC.secondRow + base - 1) % base;

                                int index1 = DecodeStateC.firstRow * base + DecodeStateC.firstCol;
                                int index2 = DecodeStateC.secondRow * base + DecodeStateC.secondCol;

                                output[DecodeStateC.index] = translatedChars[index1];
                                output[DecodeStateC.index + 1] = translatedChars[index2];
                            } else if (DecodeStateC.firstRow == DecodeStateC.secondRow) {
                                DecodeStateC.firstCol = (DecodeStateC.firstCol + base - 1) % base;
                                DecodeStateC.secondCol = (DecodeStateC.secondCol + base - 1) % base;

                                int index1 = DecodeStateC.firstRow * base + DecodeStateC.firstCol;
                                int index2 = DecodeStateC.secondRow * base + DecodeStateC.secondCol;

                                output[DecodeStateC.index] = translatedChars[index1];
                                output[DecodeStateC.index + 1] = translatedChars[index2];
                            } else {
                                int index1 = DecodeStateC.firstRow * base + DecodeStateC.secondCol;
                                int index2 = DecodeStateC.secondRow * base + DecodeStateC.firstCol;

                                output[DecodeStateC.index] = translatedChars[index1];
                                output[DecodeStateC.index + 1] = translatedChars[index2];
                            }
                        }

                        DecodeStateC.index += 2;
                    }
                }

                return new String(output);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
