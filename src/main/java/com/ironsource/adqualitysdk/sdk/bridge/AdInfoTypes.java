package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The info that a network component builds for its label.
 */
public final class AdInfoTypes {
    private AdInfoTypes() {
    }

    /** A key and its name. */
    public static class AdInfo2 {
        final String key;
        final String name;

        public AdInfo2(String key, String name) {
            this.key = key;
            this.name = name;
        }
    }

    /** A key and its name, with the value stored for it. */
    public static final class AdInfoWithKey extends AdInfo2 {
        final String value;

        public AdInfoWithKey(String key, String name, String value) {
            super(key, name);
            this.value = value;
        }
    }
}
