package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.chartboost.sdk.Chartboost;

public final class ChartboostProvider extends AdQualityComponent {

    // Counters that drive the opaque control-flow branches
    private static int flowCounter = 1;
    private static int flowMirror;
    private static char charMask = '\u0379';
    private static int intMask;
    private static long longMask;

    @Override
    public final String getName() {
        int step = flowCounter + 31;
        flowMirror = step % 128;
        long uptime = SystemClock.uptimeMillis();
        long uptimeAgain = SystemClock.uptimeMillis();
        String name = mixDecode(
                (char) (3582 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1))), "\u0000\u0000\u0000\u0000",
                "", "", (int) (uptimeAgain < 0L ? -1 : (uptimeAgain == 0L ? 0 : 1)) - 937061542
        ).intern();
        int nextStep = flowMirror + 107;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return name;
    }

    @Override
    public final Class getTargetClass() {
        int step = flowCounter + 13;
        int mirror = step % 128;
        flowMirror = mirror;
        if (step % 2 != 0) {
            throw null;
        }
        Class<Chartboost> targetClass = Chartboost.class;
        mirror += 75;
        flowCounter = mirror % 128;
        return targetClass;
    }

    @Override
    public final Descriptor createWrapper() {
        ChartboostDescriptor wrapper = new ChartboostDescriptor(getLabel());
        flowCounter = (flowMirror + 107) % 128;
        return wrapper;
    }

    @Override
    public final String getLabel() {
        int step = flowCounter + 33;
        flowMirror = step % 128;
        String label = mixDecode((char) (step % 2 != 0 ? ViewConfiguration.getScrollDefaultDelay() + 25
                        : ViewConfiguration.getScrollDefaultDelay() >> 16), "\u0000\u0000\u0000\u0000", "", "",
                TextUtils.getTrimmedLength("")).intern();
        flowCounter = (flowMirror + 1) % 128;
        return label;
    }

    // Decodes with a multiply-with-carry style keystream seeded from the two key strings
    private static String mixDecode(char key1Init, String key1Inc, String key2Init, String input, int pass) {
        char[] chars = input != null ? input.toCharArray() : null;
        char[] secondKeySource = key2Init != null ? key2Init.toCharArray() : null;
        char[] firstKeySource = key1Inc != null ? key1Inc.toCharArray() : null;
        synchronized (StringDecryptor.lock) {
            char[] multipliers = secondKeySource.clone();
            char[] carries = firstKeySource.clone();
            if (multipliers.length > 0) multipliers[0] = (char) (key1Init ^ multipliers[0]);
            carries[2] = (char) (carries[2] + pass);
            int length = chars.length;
            char[] decoded = new char[length];

            for (StringDecryptor.index = 0; StringDecryptor.index < length; ++StringDecryptor.index) {
                int carrySlot = (StringDecryptor.index + 2) % 4;
                int targetSlot = (StringDecryptor.index + 3) % 4;
                StringDecryptor.value = (char) ((multipliers[StringDecryptor.index % 4] * 32718 + carries[carrySlot]) % '\uffff');
                carries[targetSlot] = (char) ((multipliers[targetSlot] * 32718 + carries[carrySlot]) / '\uffff');
                multipliers[targetSlot] = StringDecryptor.value;
                decoded[StringDecryptor.index] = (char) ((int) (multipliers[targetSlot] ^ chars[StringDecryptor.index] ^ longMask ^ intMask ^ charMask));
            }

            return new String(decoded);
        }
    }
}
