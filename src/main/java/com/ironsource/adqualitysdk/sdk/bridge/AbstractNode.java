/*
 * Runs a subclass's run hook between the callback's onNodeStart and onNodeEnd and returns its
 * ParseResult. A ParseException passes through unchanged, and any other Throwable is wrapped in a
 * WrappedParseException that carries the context, the callback and a message rebuilt from
 * charTable. getPriority supplies a default priority of 1. The private decoder and rethrow only
 * build that message and let checked exceptions escape.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class AbstractNode {
    // Counters that only drive the control-flow noise branches.
    private static int branchIndex;
    private static int branchCounter = 1;
    private static char[] charTable = {};

    /**
     * onNodeEnd is reached only when run returns normally, so after a failure the callback sees a
     * start with no matching end.
     */
    public final ParseResult process(CommandCallback commandCallback, CommandContext commandContext) {
        int i = 2 % 2;
        int i1 = branchCounter + 87;
        branchIndex = i1 % 128;
        int i2 = i1 % 2;
        ParseResult result;
        try {
            if (i2 != 0) {
                commandCallback.onNodeStart(this);
                run(commandCallback, commandContext);
                commandCallback.onNodeEnd(this);
                ((AbstractNode) null).superHashCode();
                throw null;
            }
            commandCallback.onNodeStart(this);
            result = run(commandCallback, commandContext);
            commandCallback.onNodeEnd(this);
        } catch (ParseException e) {
            // A ParseException raised inside run or a callback reaches the caller as is and is not
            // wrapped again.
            throw e;
        } catch (Throwable th) {
            // Every other Throwable, including one from onNodeStart or onNodeEnd, is turned into a
            // single WrappedParseException that carries the context, the callback and the original
            // throwable.
            throw new WrappedParseException(commandContext, commandCallback,
                    decode("",
                    new int[]{}, true).intern(), th);
        }
        int i3 = branchCounter + 91;
        branchIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 45 / 0;
        }
        return result;
    }

    /**
     * Ignores the callback and returns 1. The method is not final, so subclasses may give a
     * different priority.
     */
    public int getPriority(CommandCallback commandCallback) {
        int i = 2 % 2;
        int i1 = branchIndex + 99;
        int i2 = branchCounter = i1 % 128;
        int i3 = i1 % 2;
        int i4 = i2 + 1;
        branchIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 77 / 0;
        }
        return 1;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String str, int[] iArr, boolean z) {
        // A null str skips the bit step below, and the slice of charTable is then only rotated,
        // reversed and shifted.
        try {
            byte[] bytes = str != null ? str.getBytes("ISO-8859-1") : null;
            String result;
            // The loop index lives in the shared ShiftCipherState, so the lock is held for the
            // whole decode to keep concurrent calls from moving each other's index.
            synchronized (ShiftCipherState.lock) {
                // iArr must hold at least four ints: the start offset in charTable, the length,
                // the amount to subtract and the rotation count.
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] cArr = charTable;
                char[] cArr2 = new char[i2];
                System.arraycopy(cArr, i, cArr2, 0, i2);
                if (bytes != null) {
                    char[] cArr3 = new char[i2];
                    ShiftCipherState.index = 0;
                    char c = '\0';
                    while (ShiftCipherState.index < i2) {
                        // Each output char is twice the input char plus the byte's bit, minus the
                        // previous output char. For example, inputs 3 and 5 with bits 1 and 0 give
                        // 7, then 10 - 7 = 3.
                        if (bytes[ShiftCipherState.index] == 1) {
                            cArr3[ShiftCipherState.index] = (char) ((cArr2[ShiftCipherState.index] << 1) + 1 - c);
                        } else {
                            cArr3[ShiftCipherState.index] = (char) ((cArr2[ShiftCipherState.index] << 1) - c);
                        }
                        c = cArr3[ShiftCipherState.index];
                        ShiftCipherState.index++;
                    }
                    cArr2 = cArr3;
                }
                // Rotates left by i4: a length of 4 with i4 = 1 turns abcd into bcda.
                if (i4 > 0) {
                    char[] cArr4 = new char[i2];
                    System.arraycopy(cArr2, 0, cArr4, 0, i2);
                    int i5 = i2 - i4;
                    System.arraycopy(cArr4, 0, cArr2, i5, i4);
                    System.arraycopy(cArr4, i4, cArr2, 0, i5);
                }
                // z reverses the array after the rotation, so the order of these steps changes the
                // result.
                if (z) {
                    char[] cArr5 = new char[i2];
                    ShiftCipherState.index = 0;
                    while (ShiftCipherState.index < i2) {
                        cArr5[ShiftCipherState.index] = cArr2[i2 - ShiftCipherState.index - 1];
                        ShiftCipherState.index++;
                    }
                    cArr2 = cArr5;
                }
                // Only a positive amount is subtracted from every char; zero leaves them
                // unchanged.
                if (i3 > 0) {
                    ShiftCipherState.index = 0;
                    while (ShiftCipherState.index < i2) {
                        cArr2[ShiftCipherState.index] = (char) (cArr2[ShiftCipherState.index] - iArr[2]);
                        ShiftCipherState.index++;
                    }
                }
                result = new String(cArr2);
            }
            return result;
        } catch (Throwable thrown) {
            // Passes any failure, such as an UnsupportedEncodingException, out unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Subclass hook that does the node's work. Callers use process so that the callbacks and the
     * exception wrapping apply.
     */
    public abstract ParseResult run(CommandCallback commandCallback, CommandContext commandContext);

    /**
     * The unchecked cast lets a checked Throwable escape a method that declares none. The
     * RuntimeException return type only allows callers to write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
