package com.ironsource.adqualitysdk.sdk;

import android.content.Context;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.bridge.AdQualityController;

/**
 * The SDK's entry point: an app starts it with its app key.
 */
public final class IronSourceAdQuality {
    private static final String SDK_VERSION = "1.0.0";
    private static final IronSourceAdQuality INSTANCE = new IronSourceAdQuality();

    private AdQualityController controller;

    private IronSourceAdQuality() {
    }

    public static IronSourceAdQuality getInstance() {
        return INSTANCE;
    }

    /** Starts the SDK for the app key; a new start replaces the one before. */
    public synchronized void initialize(Context context, String appKey, ISAdQualityInitListener listener) {
        if (controller != null) {
            controller.stop();
        }
        controller = new AdQualityController(context, appKey, listener);
        controller.start(context);
    }

    /** Hands a revenue that the app's own mediation earned to the SDK, which checks it and reports it. */
    public synchronized void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        if (controller == null) {
            Log.w("IronSourceAdQuality", "revenue dropped: the SDK is not started");
            return;
        }
        controller.getRevenueReporter().reportRevenue(revenue);
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }
}
