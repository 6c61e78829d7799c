package com.example.hostapp;

import android.app.Application;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

/** The example host app: it starts the SDK with its app key when it starts. */
public class ExampleApp extends Application {
    static final String APP_KEY = "example-app-key";

    @Override
    public void onCreate() {
        super.onCreate();
        IronSourceAdQuality.getInstance().initialize(this, APP_KEY,
                (error, message) -> System.out.println("SDK init failed: " + error + " " + message));
    }
}
