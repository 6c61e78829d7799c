package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

final class AdQualityController$7$5 extends Task {
    private static int counter = 1;
    private static int tempCounter;
    private static char[] key = {};
    private AdQualityController$7 owner;

    AdQualityController$7$5(AdQualityController$7 o) {
        super();
        owner = o;
    }

    @Override
    public final void execute() throws UnsupportedEncodingException {
        int zero = 2 % 2;
        int next = tempCounter + 57;
        counter = next % 128;
        if (next % 2 == 0) {
            boolean containsKey = AdQualityController.getResultMap(owner.controller).containsKey(owner.networkInfo.getName());
            int crash = 97 / 0;
            if (containsKey) {
                return;
            }
        } else if (AdQualityController.getResultMap(owner.controller).containsKey(owner.networkInfo.getName())) {
            return;
        }
        int step = tempCounter + 103;
        counter = step % 128;
        int parity = step % 2;
        AdStateRegistry registry = AdQualityController.getStateRegistry(owner.controller);
        if (registry == null) {
            int skip = counter + 9;
            tempCounter = skip % 128;
            int skipParity = skip % 2;
            return;
        }
        TaskRunner.postBackground(new AdStateRegistry$3(registry, owner.networkInfo.getName(), AdNetworkState.Action.UPDATE));
        JSONObject info = AdQualityController.buildNetworkInfo(owner.controller, owner.networkInfo);
        try {
            info.put(decodeBytes("", new int[]{}, true).intern(), false);
        } catch (JSONException e) {
        }
        AdQualityController.getStateCache(owner.controller).put(owner.networkInfo.getName(), info);
        String state = registry.getStateName(owner.networkInfo.getName());
        AdQualityController.getResultMap(owner.controller).put(owner.networkInfo.getName(), state);
        if (owner.networkInfo.requiresUpgrade()) {
            owner.controller.getCallback().adQualitySdkInitFailed(ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK,
                    owner.networkInfo.getSdkVersion()
                            + decodeBytes("", new int[]{}, true).intern()
                            + owner.networkInfo.getAdapterVersion()
                            + decodeBytes(null, new int[]{}, true).intern()
                            + owner.networkInfo.getMinVersion()
                            + decodeBytes(null, new int[]{}, true).intern());
        }
        ErrorLogger.report(decodeBytes("", new int[]{}, true).intern(), state, null, true, true, false);
    }

    private static String decodeBytes(String text, int[] params, boolean reverse) throws UnsupportedEncodingException {
        byte[] bytes = (byte[]) (text != null ? text.getBytes("ISO-8859-1") : text);
        String result;
        synchronized (DecodeState.LOCK) {
            int start = params.length > 0 ? params[0] : 0;
            int len = params.length > 1 ? params[1] : 0;
            int sub = params.length > 2 ? params[2] : 0;
            int rot = params.length > 3 ? params[3] : 0;
            char[] src = key;
            char[] dst = new char[len];
            System.arraycopy(src, start, dst, 0, len);
            if (bytes != null) {
                char[] tmp = new char[len];
                DecodeState.index = 0;
                char prev = '\0';
                while (DecodeState.index < len) {
                    if (bytes[DecodeState.index] == 1) {
                        tmp[DecodeState.index] = (char) ((dst[DecodeState.index] << 1) + 1 - prev);
                    } else {
                        tmp[DecodeState.index] = (char) ((dst[DecodeState.index] << 1) - prev);
                    }
                    prev = tmp[DecodeState.index];
                    DecodeState.index++;
                }
                dst = tmp;
            }
            if (rot > 0) {
                char[] tmp = new char[len];
                System.arraycopy(dst, 0, tmp, 0, len);
                int split = len - rot;
                System.arraycopy(tmp, 0, dst, split, rot);
                System.arraycopy(tmp, rot, dst, 0, split);
            }
            if (reverse) {
                char[] tmp = new char[len];
                DecodeState.index = 0;
                while (DecodeState.index < len) {
                    tmp[DecodeState.index] = dst[len - DecodeState.index - 1];
                    DecodeState.index++;
                }
                dst = tmp;
            }
            if (sub > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < len) {
                    dst[DecodeState.index] = (char) (dst[DecodeState.index] - params[2]);
                    DecodeState.index++;
                }
            }
            result = new String(dst);
        }
        return result;
    }
}
