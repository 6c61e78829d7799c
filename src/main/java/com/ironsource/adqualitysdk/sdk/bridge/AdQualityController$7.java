package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import org.json.JSONObject;

/** A network whose SDK is in the app, with its info; its task {@code $7$5} records it. */
final class AdQualityController$7 {
    final AdQualityController controller;
    final NetworkInfo networkInfo;

    AdQualityController$7(AdQualityController controller, NetworkInfo networkInfo) {
        this.controller = controller;
        this.networkInfo = networkInfo;
    }

    /**
     * A network's info: its name, its SDK's version, this SDK's version, and the least version of this SDK that the
     * network needs. The config's entry for the network may give "minVersion" (the least version of this SDK) and
     * "fromSdkVersion" (it applies from this network SDK version on; without it, to every version).
     */
    static final class NetworkInfo {
        private final String name;
        private final String sdkVersion;
        private final String adapterVersion = IronSourceAdQuality.getSDKVersion();
        private final String minVersion;
        private final String fromSdkVersion;

        NetworkInfo(String name, String sdkVersion, JSONObject config) {
            this.name = name;
            this.sdkVersion = sdkVersion;
            this.minVersion = config != null ? config.optString("minVersion", null) : null;
            this.fromSdkVersion = config != null ? config.optString("fromSdkVersion", null) : null;
        }

        String getName() {
            return name;
        }

        String getSdkVersion() {
            return sdkVersion;
        }

        String getAdapterVersion() {
            return adapterVersion;
        }

        String getMinVersion() {
            return minVersion;
        }

        /** True when the network's SDK needs a newer version of this SDK than the one running. */
        boolean requiresUpgrade() {
            if (minVersion == null || compareVersions(adapterVersion, minVersion) >= 0) {
                return false;
            }
            return fromSdkVersion == null || (sdkVersion != null && compareVersions(sdkVersion, fromSdkVersion) >= 0);
        }

        /** Compares two dotted versions part by part, as numbers ("1.10" is after "1.9"); a missing part is 0. */
        static int compareVersions(String first, String second) {
            String[] a = first.split("\\.");
            String[] b = second.split("\\.");
            for (int i = 0; i < Math.max(a.length, b.length); i++) {
                int diff = Long.compare(part(a, i), part(b, i));
                if (diff != 0) {
                    return diff;
                }
            }
            return 0;
        }

        private static long part(String[] parts, int index) {
            if (index >= parts.length) {
                return 0L;
            }
            String digits = parts[index].replaceAll("\\D.*", "");
            return digits.isEmpty() ? 0L : Long.parseLong(digits);
        }
    }
}
