/*
 * Binds the ad-quality component to the Google Mobile Ads entry class and builds its descriptor.
 * Its name and label are not stored as literals but are rebuilt on each call by decode from the
 * static tables below, using arguments made from platform calls with fixed results. createWrapper
 * asks hasSdkClass whether a second class, whose name is also decoded, can be loaded. It returns
 * the Variant descriptor if so and the plain one otherwise, both labelled by getLabel.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.MobileAds;

public final class MobileAdsProvider extends AdQualityComponent {
    // Counters that only drive the control-flow noise branches.
    private static int branchCounter = 1;
    private static int branchIndex;
    /**
     * Tables and offsets read only by decode; byteTable is used whenever it is non-null, and
     * shortTable only when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Added to decode's i2 to get the length; callers pass i2 already lowered by 117 or 118, so
     * the sum stays small.
     */
    private static int lengthOffset = 117;
    /**
     * Added to i3 to index the tables; callers pass i3 near its negative, so the start position
     * stays small.
     */
    private static int indexOffset = 1422469732;
    /**
     * Added to decode's i to form the first output char, and callers cancel it the same way.
     */
    private static int charOffset = 1050617429;
    private static byte[] byteTable = {};

    @Override
    public final String getName() {
        int i = 2 % 2;
        int i1 = branchCounter + 41;
        branchIndex = i1 % 128;
        int i2 = i1 % 2;
        // Each argument is a platform call with a fixed result folded into a constant; a long is
        // first turned into -1, 0 or 1 by its sign.
        short s = (short) (-68 - AndroidCharacter.getMirror('0'));
        int i3 = TextUtils.lastIndexOf("", '0') - 1050617329;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        String intern = decode(s, i3, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 117,
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1422469733,
                (byte) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern();
        int i4 = branchIndex + 15;
        branchCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 59 / 0;
        }
        return intern;
    }

    @Override
    public final Class getTargetClass() {
        int i = 2 % 2;
        int i1 = branchIndex + 49;
        int i2 = branchCounter = i1 % 128;
        int i3 = i1 % 2;
        int i4 = i2 + 115;
        branchIndex = i4 % 128;
        int i5 = i4 % 2;
        return MobileAds.class;
    }

    @Override
    public final Descriptor createWrapper() {
        int i = 2 % 2;
        // The Variant descriptor is picked when the other form's class is found; both descriptors
        // carry the same label from getLabel.
        if (hasSdkClass()) {
            MobileAdsDescriptor.Variant variant = new MobileAdsDescriptor.Variant(getLabel());
            int i1 = branchIndex + 117;
            branchCounter = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            return variant;
        }
        MobileAdsDescriptor descriptor = new MobileAdsDescriptor(getLabel());
        int i1 = branchIndex + 39;
        branchCounter = i1 % 128;
        if (i1 % 2 == 0) {
            ((MobileAdsProvider) null).superHashCode();
            throw null;
        }
        return descriptor;
    }

    /**
     * Reports whether the other form of the SDK is present: true at once when MobileAdsVariantFlag
     * is enabled, otherwise true only if Class.forName loads the decoded class name.
     */
    private static boolean hasSdkClass() {
        int i = 2 % 2;
        int i1 = branchCounter + 27;
        branchIndex = i1 % 128;
        int i2 = i1 % 2;
        try {
            if (i2 != 0) {
                MobileAdsVariantFlag.isEnabled();
                throw null;
            }
            if (!MobileAdsVariantFlag.isEnabled()) {
                short s = (short) ((ViewConfiguration.getDoubleTapTimeout() >> 16) - 104);
                int i3 = -1050617330 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int i4 = -118 - Color.argb(0, 0, 0, 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class.forName(decode(s, i3, i4,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1422469697,
                        (byte) (ExpandableListView.getPackedPositionChild(0L) + 1)).intern());
                return true;
            }
        } catch (Throwable th) {
            return false;
        }
        int i3 = branchCounter + 73;
        branchIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 30 / 0;
        }
        return true;
    }

    @Override
    public final String getLabel() {
        int i = 2 % 2;
        int i1 = branchCounter + 107;
        branchIndex = i1 % 128;
        int i2 = i1 % 2;
        String intern = decode((short) (TextUtils.indexOf("", '0') + 113), -1050617333 - TextUtils.lastIndexOf("", '0', 0, 0),
                -118 - View.resolveSize(0, 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) - 1422469658,
                (byte) Color.alpha(0)).intern();
        int i3 = branchIndex + 43;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        return intern;
    }

    // Decodes an obfuscated string constant.
    private static String decode(short s, int i, int i2, int i3, byte key) {
        String result;
        // The cursor, key and previous char are static fields of DeltaCipherState, so the lock
        // keeps concurrent decodes from overwriting each other's position.
        synchronized (DeltaCipherState.lock) {
            StringBuilder sb = new StringBuilder();
            int offset = lengthOffset;
            // A sum of exactly -1 means the length is stored in the table at indexOffset + i3. For
            // example, getLabel passes -118 - View.resolveSize(0, 0); resolveSize returns 0 for an
            // unspecified spec of size 0, so length = -118 + 117 = -1.
            int length = i2 + offset;
            int z = 0;
            if (length == -1) {
                z = 1;
            }
            if (z != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    // When the byte table is too short for the index, the bounds check yields
                    // length 0 and so an empty string; the short-table path has no such check.
                    length = bytes.length > indexOffset + i3 ? (byte) (bytes[indexOffset + i3] + offset) : 0;
                } else {
                    length = (short) (shortTable[indexOffset + i3] + offset);
                }
            }
            // A length of zero or less skips the loop and gives an empty string.
            if (length > 0) {
                // The first char comes from i, so the loop reads length - 1 entries, walking down
                // from this position; z moves the start one entry past the stored length.
                DeltaCipherState.position = i3 + length - 2 + indexOffset + z;
                DeltaCipherState.key = key;
                DeltaCipherState.current = (char) (i + charOffset);
                sb.append(DeltaCipherState.current);
                DeltaCipherState.previous = DeltaCipherState.current;
                DeltaCipherState.index = 1;
                while (DeltaCipherState.index < length) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte b = bytes[DeltaCipherState.position--];
                        DeltaCipherState.current = (char) (DeltaCipherState.previous + ((byte) (b + s) ^ DeltaCipherState.key));
                    } else {
                        short s2 = shortTable[DeltaCipherState.position--];
                        DeltaCipherState.current = (char) (DeltaCipherState.previous + ((short) (s2 + s) ^ DeltaCipherState.key));
                    }
                    sb.append(DeltaCipherState.current);
                    DeltaCipherState.previous = DeltaCipherState.current;
                    DeltaCipherState.index++;
                }
            }
            result = sb.toString();
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
