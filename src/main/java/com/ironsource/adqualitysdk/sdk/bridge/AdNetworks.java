package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The ad network components that the SDK knows, in the order it walks them, and whether a network's SDK is in the app.
 */
final class AdNetworks {
    private static final AdQualityComponent DEFAULT_NETWORK = new IronSourceProvider();

    private static final List<AdQualityComponent> COMPONENTS = Collections.unmodifiableList(Arrays.asList(
            DEFAULT_NETWORK,
            new AdQualityHandler(),
            new AdQualityTarget(),
            new IronSourceAdQualityCheck(),
            new IronSourceAdQualityProbe(),
            new MobileAdsProvider(),
            new AppLovinProbe(),
            new ChartboostProvider(),
            new PangleProvider.PagSdkProvider(),
            new PangleProvider.TtAdSdkProvider(),
            new DtbAdRequestProbe(),
            new FairBidProvider(),
            new FiveAdProbe(),
            new GdtProvider(),
            new InMobiProvider(),
            new MaioAdsProvider(),
            new MolocoProvider(),
            new HyprMXProvider(),
            new SmaatoProvider(),
            new TapjoyProvider(),
            new UnityProvider(),
            new UnityProvider.ActivityProvider()));

    private AdNetworks() {
    }

    /** The network components, in the order the controller walks them. */
    static List<AdQualityComponent> getComponents() {
        return COMPONENTS;
    }

    /** The names of the networks, each once. */
    static List<String> getAllNetworks() {
        List<String> names = new ArrayList<>();
        for (AdQualityComponent component : COMPONENTS) {
            String name = component.getName();
            if (name != null && !names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    /** The network that the SDK waits for by default: the mediation SDK. */
    static String getDefaultNetwork() {
        return DEFAULT_NETWORK.getName();
    }

    /** True when the component's network SDK is not in the app: its class does not load. */
    static boolean shouldSkip(AdQualityComponent component) {
        try {
            return component.getTargetClass() == null;
        } catch (Throwable e) {
            return true;
        }
    }
}
