package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

/**
 * Reads what an ad network SDK keeps in its static fields, such as its version.
 */
public final class AdSdkRegistry {
    private static final AdSdkRegistry INSTANCE = new AdSdkRegistry();

    private final ReflectionHelper reflectionHelper = new ReflectionHelper();

    private AdSdkRegistry() {
    }

    public static AdSdkRegistry getInstance() {
        return INSTANCE;
    }

    public final ReflectionHelper getReflectionHelper() {
        return reflectionHelper;
    }

    /** Reads a class's static fields by name. */
    public static final class ReflectionHelper {
        ReflectionHelper() {
        }

        /** The static field's value as text, or null when it holds none. */
        public final String getStaticFieldValue(Class type, String fieldName) throws ReflectiveOperationException {
            Field field = type.getDeclaredField(fieldName);
            field.setAccessible(true);
            Object value = field.get(null);
            return value != null ? String.valueOf(value) : null;
        }
    }
}
