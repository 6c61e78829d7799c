package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.applovin.sdk.AppLovinSdk;

public final class AppLovinProbe extends AdQualityComponent {

    private static int seedCounter = 1;
    private static int stepCounter;
    private static char gridSize = '\u0004';
    private static char[] grid = {};

    @Override
    public final String getName() {
        int unused = 2 % 2;
        int next = seedCounter + 41;
        stepCounter = next % 128;
        int parity = next % 2;
        String name = decodeAppLovin((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 28,
                "",
                (byte) (Color.rgb(0, 0, 0) + 16777289)).intern();
        int after = stepCounter + 31;
        seedCounter = after % 128;
        if (after % 2 == 0) {
            ((AppLovinProbe) null).superHashCode();
            throw null;
        }
        return name;
    }

    @Override
    public final Class getTargetClass() {
        int unused = 2 % 2;
        int next = seedCounter + 87;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return AppLovinSdk.class;
    }

    @Override
    public final Descriptor createWrapper() {
        int unused = 2 % 2;
        AppLovinDescriptor wrapper = new AppLovinDescriptor(getLabel());
        int next = stepCounter + 119;
        seedCounter = next % 128;
        if (next % 2 == 0) {
            ((AppLovinProbe) null).superHashCode();
            throw null;
        }
        return wrapper;
    }

    @Override
    public final String getLabel() {
        int unused = 2 % 2;
        int next = seedCounter + 39;
        stepCounter = next % 128;
        int parity = next % 2;
        String label = decodeAppLovin(8 - TextUtils.getTrimmedLength(""), "",
                (byte) (View.combineMeasuredStates(0, 0) + 48)).intern();
        int after = stepCounter + 125;
        seedCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return label;
    }

    // Decodes character pairs by row/column substitution over a square grid of gridSize columns
    private static String decodeAppLovin(int length, String input, byte shift) {
        char[] source = (char[]) (input != null ? input.toCharArray() : input);
        String result;
        synchronized (CharDecodeState.lock) {
            char[] table = grid;
            char size = gridSize;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                CharDecodeState.index = 0;
                while (CharDecodeState.index < Math.min(length, source.length)) {
                    CharDecodeState.first = source[CharDecodeState.index];
                    CharDecodeState.second = source[CharDecodeState.index + 1];
                    if (CharDecodeState.first == CharDecodeState.second) {
                        out[CharDecodeState.index] = (char) (CharDecodeState.first - shift);
                        out[CharDecodeState.index + 1] = (char) (CharDecodeState.second - shift);
                    } else {
                        CharDecodeState.firstRow = CharDecodeState.first / size;
                        CharDecodeState.firstColumn = CharDecodeState.first % size;
                        CharDecodeState.secondRow = CharDecodeState.second / size;
                        CharDecodeState.secondColumn = CharDecodeState.second % size;
                        if (CharDecodeState.firstColumn == CharDecodeState.secondColumn) {
                            CharDecodeState.firstRow = (CharDecodeState.firstRow + size - 1) % size;
                            CharDecodeState.secondRow = (CharDecodeState.secondRow + size - 1) % size;
                            int firstPosition = CharDecodeState.firstRow * size + CharDecodeState.firstColumn;
                            int secondPosition = CharDecodeState.secondRow * size + CharDecodeState.secondColumn;
                            out[CharDecodeState.index] = table[firstPosition];
                            out[CharDecodeState.index + 1] = table[secondPosition];
                        } else if (CharDecodeState.firstRow == CharDecodeState.secondRow) {
                            CharDecodeState.firstColumn = (CharDecodeState.firstColumn + size - 1) % size;
                            CharDecodeState.secondColumn = (CharDecodeState.secondColumn + size - 1) % size;
                            int firstPosition = CharDecodeState.firstRow * size + CharDecodeState.firstColumn;
                            int secondPosition = CharDecodeState.secondRow * size + CharDecodeState.secondColumn;
                            out[CharDecodeState.index] = table[firstPosition];
                            out[CharDecodeState.index + 1] = table[secondPosition];
                        } else {
                            int firstPosition = CharDecodeState.firstRow * size + CharDecodeState.secondColumn;
                            int secondPosition = CharDecodeState.secondRow * size + CharDecodeState.firstColumn;
                            out[CharDecodeState.index] = table[firstPosition];
                            out[CharDecodeState.index + 1] = table[secondPosition];
                        }
                    }
                    CharDecodeState.index += 2;
                }
            }
            result = new String(out);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
