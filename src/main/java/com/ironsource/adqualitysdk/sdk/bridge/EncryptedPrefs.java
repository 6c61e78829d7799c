/*
 * Wraps a named preference store so that string values are encrypted on write and decrypted on
 * read, while int reads and removals go straight to the store. The constructor builds one
 * ValueCipher from a fixed key, the app's package name and a device identifier, so stored strings
 * only decrypt with those same inputs. Every public method catches all throwables and falls back
 * to 0, null or doing nothing, so callers never see an exception.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Set;

public final class EncryptedPrefs {
    private Context context;
    private PreferenceStore storage;
    private ValueCipher cipher;
    private String tag;

    public EncryptedPrefs(Context context, String prefsName, String logTag) {
        // The application context lives as long as the process, so holding it here does not keep a
        // shorter-lived caller context alive.
        this.context = context.getApplicationContext();
        tag = logTag;
        storage = new PreferenceStore(this.context, prefsName);
        // The cipher depends on the package name and device id, so values copied to another device
        // or app would fail to decrypt.
        cipher = new ValueCipher(Config2.key, this.context.getPackageName(), DeviceIdentity.getDeviceId(this.context), tag);
    }

    public final int getInt(String key) {
        try {
            return storage.getInt(key);
        } catch (Throwable t) {
        }
        return 0;
    }

    public final HashMap<String, String> getAllStrings(String prefix, int length) {
        try {
            AbstractMap allStrings = storage.getAllStrings(prefix, length);
            HashMap<String, String> outputData = new HashMap<>();
            for (String key : (Set<String>) allStrings.keySet()) {
                String encryptedValue = (String) allStrings.get(key);
                // Empty values and values that fail to decrypt are skipped, so one bad entry drops
                // only that key; null is returned only if the store lookup itself throws.
                if (encryptedValue == null || TextUtils.isEmpty(encryptedValue))
                    continue;

                String decrypted;
                try {
                    decrypted = cipher.decrypt(encryptedValue);
                } catch (ValueCipher.CipherException e) {
                    continue;
                }

                outputData.put(key, decrypted);
            }

            return outputData;
        } catch (Throwable t) {
        }
        return null;
    }

    public final String getString(String key) {
        try {
            String encryptedValue = storage.getString(key);
            // A null or empty stored value is returned unchanged without decrypting it.
            if (encryptedValue == null || TextUtils.isEmpty(encryptedValue)) {
                return encryptedValue;
            }
            try {
                return cipher.decrypt(encryptedValue);
            } catch (ValueCipher.CipherException e) {
                // A decryption failure gives "" rather than null.
                return "";
            }
        } catch (Throwable t) {
        }
        return null;
    }

    public final void remove(String key) {
        try {
            storage.remove(key);
        } catch (Throwable t) {
        }
    }

    public final void putString(String key, String value) {
        try {
            // The value is encrypted before it is stored; if encryption throws, nothing is
            // written.
            String encryptedValue = cipher.encrypt(value);
            storage.putString(key, encryptedValue);
        } catch (Throwable t) {
        }
    }
}
