/*
 * Shows an empty FrameLayout as its screen. Through onAdRevenue it turns a revenue and a placement
 * into a self-mediated rewarded-video revenue and hands it to the SDK singleton, which drops it
 * with a warning if the app has not initialized the SDK yet.
 */
package com.example.hostapp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

/** The example's one screen; its own mediation reports each ad's revenue to the SDK. */
public class ExampleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }

    /**
     * Passes the amount and placement on as given, negative amounts included; this method does no
     * checking of its own and builds a new revenue object on each call.
     */
    void onAdRevenue(double revenue, String placement) {
        IronSourceAdQuality.getInstance().sendCustomMediationRevenue(new ISAdQualityCustomMediationRevenue.Builder()
                .setMediationNetwork(ISAdQualityMediationNetwork.SELF_MEDIATED)
                .setAdType(ISAdQualityAdType.REWARDED_VIDEO)
                .setRevenue(revenue)
                .setPlacement(placement)
                .build());
    }
}
