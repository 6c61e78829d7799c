/*
 * Loads one page of stored campaign JSON through the loader's client, turns each value into a
 * Response and delivers the list through a ParseResultTask run by TaskRunner. Each entry is parsed
 * on its own, so a bad entry is logged with its raw text and skipped without losing the rest of
 * the page. If the task itself fails, onError schedules a ParseErrorTask instead.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class ParseTask extends Task {

    final CampaignLoader.ListCallback callback;
    private CampaignLoader loader;
    private int page;

    ParseTask(CampaignLoader loader, int page, CampaignLoader.ListCallback callback) {
        this.loader = loader;
        this.page = page;
        this.callback = callback;
    }

@Override
public final void run() {
    final List<Response> campaigns = new ArrayList<>();
    String suffix = decode("", 59999 - (android.os.Process.myTid() >> 22));
    String url = loader.prependBase(suffix.intern());
    // Only the map's values are used; its keys are ignored.
    Map<String, String> response = loader.client.fetch(url, page);

    for (String json : response.values()) {
        try {
            final JSONObject root = IronSourceNetworkBridge.jsonObjectInit(json);
            // getJSONObject throws when this member is missing, so such entries go to the catch
            // below.
            final JSONObject data = root.getJSONObject(decode("", 11310 - ExpandableListView.getPackedPositionChild(0L)).intern());
            // optString returns "" when the second field is absent, so that field never fails an
            // entry.
            campaigns.add(new Response(data, root.optString(decode("", TextUtils.indexOf("", "", 0, 0) + 3109).intern())));
        } catch (Exception e) {
                String logTag = loader.getLogTag();
                String label = decode("", View.getDefaultSize(0, 0) + 18131).intern();
                ErrorLogger.log(logTag, label, decode("", 27179 - (KeyEvent.getMaxKeyCode() >> 16)).intern() + json, true);
        }
    }

    // Runs even when every entry failed, delivering an empty list.
    TaskRunner.execute(new ParseResultTask(this, campaigns));
}

    @Override
    public final void onError(Throwable t) {
        // Calls the base handler first, then schedules the error path.
        super.onError(t);
        TaskRunner.execute(new ParseErrorTask(this));
    }

    private static long seed = -2919103589884915116L;

    // Decodes an obfuscated string constant.
    private static String decode(String encoded, int salt) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (StringDecoderState.lock) {
            // Each output character is input XOR (salt * index) XOR seed, cut to 16 bits; the lock
            // protects the static key and index.
            StringDecoderState.key = salt;
            char[] result = new char[chars.length];
            for (StringDecoderState.index = 0; StringDecoderState.index < chars.length;
                 StringDecoderState.index++) {
                result[StringDecoderState.index] = (char) (chars[StringDecoderState.index] ^ (StringDecoderState.key * StringDecoderState.index) ^ seed);
            }
            return new String(result);
        }
    }

}
