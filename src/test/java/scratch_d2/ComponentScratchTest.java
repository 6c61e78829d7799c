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

    private static String withHash(int h) {
        for (int p = 0; ; p++) {
            long t = (h - p * 961) & 0xffffffffL;
            if (t < 31L * 65535 + 65535) {
                char c1 = (char) Math.min(t / 31, 65535);
                char c2 = (char) (t - c1 * 31L);
                String prefix = "" + (char) (p / 31) + (char) (p % 31);
                String s = prefix + c1 + c2;
                if (s.hashCode() == h) return s;
            }
        }
    }

    @Test
    public void everyDescriptorLookupAndMapRunsOnBlankData() throws Exception {
        String[] names = { "FairBidBridge", "FiveAdBridge", "InMobiTypeRegistry", "MaioAdapter", "MolocoBridge",
                "TapjoyHandler", "AdUnitLabel", "HandlerDescriptor", "SecondaryAdapter", "TargetDescriptor" };
        for (String name : names) {
            Class<?> cls = Class.forName("com.ironsource.adqualitysdk.sdk.bridge." + name);
            Object d = cls.getConstructor(String.class).newInstance("");
            String src = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(
                    "/work/main/src/main/java/com/ironsource/adqualitysdk/sdk/bridge/" + name + ".java")));
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("case (-?\\d+):").matcher(src);
            java.util.List<Integer> hashes = new java.util.ArrayList<>();
            while (m.find()) hashes.add(Integer.parseInt(m.group(1)));
            int calls = 0;
            for (Method method : cls.getDeclaredMethods()) {
                if (Modifier.isStatic(method.getModifiers())) continue;
                method.setAccessible(true);
                if (method.getParameterCount() == 0) {
                    for (int i = 0; i < 2; i++) method.invoke(d);
                    calls++;
                } else if (method.getParameterCount() == 1 && method.getParameterTypes()[0] == String.class
                        && method.getReturnType() == Class.class) {
                    for (int h : hashes) {
                        method.invoke(d, withHash(h));
                        calls++;
                    }
                }
            }
            System.out.println("D2 " + name + " calls=" + calls + " hashes=" + hashes.size());
        }
    }
}
