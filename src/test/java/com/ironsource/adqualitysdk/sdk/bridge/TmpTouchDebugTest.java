package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.internal.ActivityTracker;
import java.lang.reflect.Field;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TmpTouchDebugTest {
    @Test
    public void debug() throws Exception {
        ShadowLog.stream = System.out;
        SdkTestSupport.startServer(new JSONObject("{\"touch-app\":{\"enabled\":true}}"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IronSourceAdQuality.getInstance().initialize(activity, "touch-app", (error, message) -> { });
        try { SdkTestSupport.waitFor("current", () -> ActivityTracker.getInstance().getCurrentActivity() != null); } catch (Throwable t) { System.out.println("NO CURRENT"); }
        SdkTestSupport.settle();
        Field f = TouchOverlayManager.class.getDeclaredField("touchListener"); f.setAccessible(true);
        System.out.println("listener=" + f.get(TouchOverlayManager.getInstance()));
        View decor = activity.getWindow().getDecorView();
        System.out.println("decor ctx=" + decor.getContext() + " root=" + decor.getRootView() + " parent=" + decor.getParent());
        System.out.println("ctxutils=" + ContextUtils.getActivity(decor));
        dump(decor, "");
        System.out.println("fits 10,20=" + DeviceInfoCollector.fitsScreen(10, 20) + " fits 1,1=" + DeviceInfoCollector.fitsScreen(1,1));
    }
    static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " id=" + v.getId() + " ctx=" + v.getContext().getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
