package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The info that a network component builds for its label.
 */
public final class AdInfoTypes {
    private AdInfoTypes() {
    }

    /** A key and its name. */
    public static class AdInfo {
        final String key;
        final String name;

        public AdInfo(String key, String name) {
            this.key = key;
            this.name = name;
        }
    }

    /** A key and its name, with the value stored for it. */
    public static final class AdInfoWithValue extends AdInfo {
        final String value;

        public AdInfoWithValue(String key, String name, String value) {
            super(key, name);
            this.value = value;
        }
    }
}
