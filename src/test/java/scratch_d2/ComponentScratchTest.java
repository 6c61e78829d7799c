package scratch_d2;

import static org.junit.Assert.assertNotNull;

import com.ironsource.adqualitysdk.sdk.bridge.*;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Scratch check (helper d2): every component and its descriptor run on blank data without throwing. */
@RunWith(RobolectricTestRunner.class)
public class ComponentScratchTest {

    private static AdQualityComponent[] components() {
        return new AdQualityComponent[] {
                new AdQualityHandler(), new AdQualityProvider(), new AdQualityTarget(), new AppLovinProbe(),
                new ChartboostProvider(), new DecodingProvider.PagSdkProvider(), new DecodingProvider.TtAdSdkProvider(),
                new DtbAdRequestProbe(), new FairBidProvider(), new FiveAdProbe(), new GdtNameDecoder(),
                new InMobiProvider(), new IronSourceAdQualityCheck(), new IronSourceAdQualityProbe(),
                new IronSourceProvider(), new MaioAdsProvider(), new MolocoProvider(), new PlacementTypeProvider(),
                new SdkNameDecoder(), new TapjoyNameDecoder(), new UnityNameDecoder(),
                new UnityNameDecoder.ActivityNameDecoder() };
    }

    private static String show(String s) {
        if (s == null) return "null";
        boolean zeros = true;
        for (char c : s.toCharArray()) zeros &= c == 0;
        return s.isEmpty() ? "\"\"" : zeros ? s.length() + " x '\\0'" : "len " + s.length() + " " + s.replace("\0", "\\0");
    }

    private static void call(AdQualityComponent c, int step, StringBuilder log) throws Exception {
        switch (step) {
            case 0: log.append(" name=").append(show(c.getName())); break;
            case 1: log.append(" class=").append(c.getTargetClass() == null ? "null" : c.getTargetClass().getSimpleName()); break;
            case 2: {
                Descriptor d = c.createWrapper();
                assertNotNull(d);
                for (Method m : d.getClass().getMethods()) {
                    if (m.getReturnType() == String.class && m.getParameterCount() == 0
                            && m.getDeclaringClass() != Object.class && Modifier.isPublic(m.getModifiers())) {
                        log.append(" ").append(d.getClass().getSimpleName()).append('.').append(m.getName()).append("=")
                                .append(show((String) m.invoke(d)));
                    }
                }
                break;
            }
            default: log.append(" label=").append(show(c.getLabel()));
        }
    }

    @Test
    public void everyComponentRunsOnBlankData() throws Exception {
        for (AdQualityComponent c : components()) {
            StringBuilder log = new StringBuilder(c.getClass().getSimpleName() + ":");
            for (int round = 0; round < 2; round++) {
                for (int step = 0; step < 4; step++) call(c, step, log);
            }
            System.out.println("D2 " + log);
        }
        Random random = new Random(7);
        for (int i = 0; i < 3000; i++) {
            AdQualityComponent[] all = components();
            call(all[random.nextInt(all.length)], random.nextInt(4), new StringBuilder());
        }
    }
}
