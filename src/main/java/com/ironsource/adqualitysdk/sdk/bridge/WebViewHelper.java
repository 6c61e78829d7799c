/*
 * Fills a text template taken from a static TemplateProvider and encodes its bytes with
 * BytesEncoder. The template's placeholders receive the agent value read through AdQualityManager,
 * the provider's token, the provider's secret or an empty string, and this instance's tag, in that
 * order. setProvider must run before any template is built, because the provider is read outside
 * the try block. loadInto only hands the WebView to TaskRunner inside a WebViewHelper$3 task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

public final class WebViewHelper {
    // Opaque control-flow counters; they do not affect the result.
    private static int flowState = 0;
    private static int flowCounter = 1;

    private static long xorKey = 4570134747257387102L;
    /**
     * Static, so one provider serves every instance, and each setProvider call replaces it for all
     * later builds.
     */
    private static TemplateProvider templateProvider;

    /**
     * When false, the secret placeholder is removed instead of being filled.
     */
    private final boolean includeSecret;
    private final String tag;

    // Decodes an obfuscated string by XOR-ing each char with its index, the key and xorKey.
    private static String decode(String str, int key) {
        // char i = input[i] ^ (i * key) ^ xorKey, cut to 16 bits; the output keeps the input's
        // length.
        char[] charArray;
        if (str != null) {
            charArray = str.toCharArray();
        } else {
            charArray = null;
        }
        synchronized (StringDecoderState.lock) {
            StringDecoderState.shift = key;
            char[] chars = new char[charArray.length];
            StringDecoderState.index = 0;
            while (StringDecoderState.index < charArray.length) {
                chars[StringDecoderState.index] = (char) (charArray[StringDecoderState.index] ^ (StringDecoderState.index * StringDecoderState.shift) ^ xorKey);
                StringDecoderState.index++;
            }
            return new String(chars);
        }
    }

    public WebViewHelper(String tag, boolean includeSecret) {
        this.tag = tag;
        this.includeSecret = includeSecret;
    }

    public final void loadInto(WebView webView) {
        int i = 2 % 2;
        try {
            // Only a failure to submit the task is caught here; it is logged and the method
            // returns early.
            TaskRunner.execute(new WebViewHelper$3(this, webView));
        } catch (Exception e) {
            DebugLogger.logMessage(decode("", 58271).intern(), decode("", 45553).intern() + e.getLocalizedMessage());
            return;
        }
        int i2 = flowCounter + 65;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    final String encodeTemplate() {
        int i = 2 % 2;
        int i2 = flowCounter + 47;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // String.getBytes() uses the platform default charset, which is UTF-8 on Android, before
        // encoding.
        String encode = BytesEncoder.encode(buildTemplate().getBytes());
        int i4 = flowState + 67;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return encode;
    }

    // Fills the provider's template placeholders; on failure the partly filled template is returned.
    private String buildTemplate() {
        int i = 2 % 2;
        int i2 = flowCounter + 83;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // Placeholders are replaced one after another, and String.replace substitutes every
        // occurrence. If a step throws, for example on a null replacement value, the catch keeps
        // the template as filled so far: failing on the token leaves the token, secret and tag
        // placeholders in place.
        String template = templateProvider.getTemplate();
        try {
            template = template.replace(decode("", 23203).intern(), readManagerValue());
            template = template.replace(decode("", 42943).intern(), templateProvider.getToken());
            if (!this.includeSecret) {
                // Replacing with "" deletes every occurrence of the secret placeholder, so the
                // secret never appears in this instance's output.
                template = template.replace(decode("", 62653).intern(), "");
                int i6 = flowState + 5;
                flowCounter = i6 % 128;
                int i7 = i6 % 2;
            } else {
                int i8 = flowState + 9;
                flowCounter = i8 % 128;
                int i9 = i8 % 2;
                template = template.replace(decode("", 62653).intern(), templateProvider.getSecret());
            }
            // The tag comes last, so a tag containing another placeholder's text is not replaced
            // again.
            template = template.replace(decode("", 49499).intern(), this.tag);
        } catch (Throwable e) {
            DebugLogger.logMessage(decode("", 58271).intern(),
                    new StringBuilder().append(decode("", 32099).intern()).append(e.getLocalizedMessage()).toString());
        }
        int i4 = flowCounter + 119;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return template;
    }

    public static void setProvider(TemplateProvider provider) {
        int i = 2 % 2;
        int i2 = flowState + 49;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        // No null check is made; passing null makes later builds fail at getTemplate.
        templateProvider = provider;
        int i4 = flowState + 3;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    private static String readManagerValue() {
        int i = 2 % 2;
        int i2 = flowState + 103;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        // The agent is looked up through the AdQualityManager singleton on every call, so each
        // build reads the agent's current value.
        QualityAgent agent = AdQualityManager.getInstance().getAgent();
        if (i3 != 0) {
            return agent.getValue();
        }
        agent.getValue();
        throw null;
    }
}
