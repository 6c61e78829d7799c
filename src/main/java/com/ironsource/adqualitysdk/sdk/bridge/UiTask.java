package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A task whose result is handed back to the app; it runs like any {@link Task}.
 */
public abstract class UiTask extends Task {
}
