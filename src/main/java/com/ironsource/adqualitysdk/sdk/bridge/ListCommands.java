package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ListCommands extends BaseCommand {
    private static int lockCounter;
    private static int opCounter = 1;
    private static char[] encodedChars = {};

    // Runs the event on every element and collects the results.
    public final Object mapList(CommandContext context, List<Object> args) throws UnsupportedEncodingException {
        int i = 2 % 2;
        List list = (List) getArg(args, 0, List.class);
        try {
            Event event = (Event) getArg(args, 1, Event.class);
            List extraArgs = new ArrayList();
            CommandContext commandContext;
            if (args.size() <= 2) {
                commandContext = context;
            } else if (!hasArg(args, 2, CommandContext.class)) {
                extraArgs = subList(args, 2);
                commandContext = context;
            } else {
                int i2 = lockCounter + 109;
                opCounter = i2 % 128;
                if (i2 % 2 == 0) {
                    commandContext = (CommandContext) getArg(args, 3, CommandContext.class);
                    if (args.size() > 5) {
                        extraArgs = subList(args, 3);
                    }
                } else {
                    commandContext = (CommandContext) getArg(args, 2, CommandContext.class);
                    if (args.size() > 3) {
                        extraArgs = subList(args, 3);
                    }
                }
            }
            List arrayList = new ArrayList();
            int i3 = 0;
            while (i3 < list.size()) {
                extraArgs.add(0, list.get(i3));
                arrayList.add(event.invoke(commandContext.getCommand(), commandContext, extraArgs).getValue());
                extraArgs.remove(0);
                i3++;
            }
            int i4 = opCounter + 25;
            lockCounter = i4 % 128;
            int i5 = i4 % 2;
            return arrayList;
        } catch (Exception e) {
            Logger.logError(context.getTag(), decode("", new int[0], false).intern(), e);
            return list;
        }
    }

    public final Object forEach(CommandContext context, List<Object> args) throws UnsupportedEncodingException {
        int i = 2 % 2;
        int i2 = opCounter + 7;
        lockCounter = i2 % 128;
        int i3 = i2 % 2;
        mapList(context, args);
        int i4 = lockCounter + 95;
        opCounter = i4 % 128;
        int i5 = i4 % 2;
        return null;
    }

    // Keeps the elements for which the event returns true.
    public final Object filterList(CommandContext context, List<Object> args) throws UnsupportedEncodingException {
        int i = 2 % 2;
        List list = (List) getArg(args, 0, List.class);
        try {
            Event event = (Event) getArg(args, 1, Event.class);
            List extraArgs = new ArrayList();
            CommandContext commandContext;
            if (args.size() > 2) {
                int i2 = opCounter + 61;
                lockCounter = i2 % 128;
                int i3 = i2 % 2;
                if (hasArg(args, 2, CommandContext.class)) {
                    commandContext = (CommandContext) getArg(args, 2, CommandContext.class);
                    if (args.size() > 3) {
                        extraArgs = subList(args, 3);
                    }
                } else {
                    extraArgs = subList(args, 2);
                    int i4 = opCounter + 57;
                    lockCounter = i4 % 128;
                    if (i4 % 2 != 0) {
                        int i5 = 5 % 4;
                    }
                    commandContext = context;
                }
            } else {
                commandContext = context;
            }
            List arrayList = new ArrayList();
            for (int i6 = 0; i6 < list.size(); i6++) {
                extraArgs.add(0, list.get(i6));
                if (event.invoke(commandContext.getCommand(), commandContext, extraArgs).asBoolean()) {
                    int i7 = lockCounter + 89;
                    opCounter = i7 % 128;
                    int i8 = i7 % 2;
                    arrayList.add(list.get(i6));
                }
                extraArgs.remove(0);
            }
            return arrayList;
        } catch (Exception e) {
            Logger.logError(context.getTag(), decode("", new int[0], false).intern(), e);
            return list;
        }
    }

    // Decodes an obfuscated string: copies a slice of the table, then unpacks, rotates, reverses and shifts it.
    private static String decode(String str, int[] iArr, boolean z) throws UnsupportedEncodingException {
        byte[] bytes = str != null ? str.getBytes("") : null;
        String result;
        synchronized (DecodeState.lock) {
            int i = iArr[0];
            int length = iArr[1];
            int i2 = iArr[2];
            int i3 = iArr[3];
            char[] cArr = new char[length];
            System.arraycopy(encodedChars, i, cArr, 0, length);
            if (bytes != null) {
                char[] cArr2 = new char[length];
                DecodeState.index = 0;
                char c = '\u0000';
                while (DecodeState.index < length) {
                    if (bytes[DecodeState.index] == (byte) 1) {
                        cArr2[DecodeState.index] = (char) (((cArr[DecodeState.index] << 1) + 1) - c);
                    } else {
                        cArr2[DecodeState.index] = (char) ((cArr[DecodeState.index] << 1) - c);
                    }
                    c = cArr2[DecodeState.index];
                    DecodeState.index++;
                }
                cArr = cArr2;
            }
            if (i3 > 0) {
                char[] cArr4 = new char[length];
                System.arraycopy(cArr, 0, cArr4, 0, length);
                int i4 = length - i3;
                System.arraycopy(cArr4, 0, cArr, i4, i3);
                System.arraycopy(cArr4, i3, cArr, 0, i4);
            }
            if (z) {
                char[] cArr3 = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    cArr3[DecodeState.index] = cArr[(length - DecodeState.index) - 1];
                    DecodeState.index++;
                }
                cArr = cArr3;
            }
            if (i2 > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    cArr[DecodeState.index] = (char) (cArr[DecodeState.index] - iArr[2]);
                    DecodeState.index++;
                }
            }
            result = new String(cArr);
        }
        return result;
    }
}
