package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import java.util.Map;

final class AdQualityController$12 extends Task {
    final AdQualityController controller;
    private Context context;
    private Map params;

    AdQualityController$12(AdQualityController controller, Context context, Map map) {
        super();
        this.controller = controller;
        this.context = context;
        params = map;
    }

    @Override
    public final void execute() {
        AdQualityController.updateConfig(controller, AdQualityManager.getInstance().getConfig());
        AdQualityController.loadAdNetworks(controller, context, params, new AdQualityController$12$5(this));
        AdQualityManager.getInstance().addCallback(new AdQualityCallback() {
            private static int counter;
            private static int tempCounter = 1;
            private static int[] keys = {};
            private AdQualityController$12 outer;

            {
                outer = AdQualityController$12.this;
            }

            @Override
            public final void onReady() {
                int zero = 2 % 2;
                int next = tempCounter + 33;
                counter = next % 128;
                int parity = next % 2;
                AdQualityController.updateConfig(outer.controller, AdQualityManager.getInstance().getConfig());
                DebugLogger.log(decryptXtea(new int[]{}, Color.alpha(0) + 16).intern(),
                        decryptXtea(new int[]{}, TextUtils.indexOf("", "", 0, 0) + 32).intern());
                AdQualityController.onConfigReady(outer.controller);
                int after = counter + 101;
                tempCounter = after % 128;
                if (after % 2 == 0) {
                    int crash = 92 / 0;
                }
            }

            private static String decryptXtea(int[] data, int length) {
                String result;
                synchronized (XteaState.LOCK) {
                    char[] chars = new char[4];
                    char[] out = new char[data.length << 1];
                    int[] roundKeys = (int[]) keys.clone();
                    XteaState.index = 0;
                    while (XteaState.index < data.length) {
                        chars[0] = (char) (data[XteaState.index] >> 16);
                        chars[1] = (char) data[XteaState.index];
                        chars[2] = (char) (data[XteaState.index + 1] >> 16);
                        chars[3] = (char) data[XteaState.index + 1];
                        XteaState.left = (chars[0] << 16) + chars[1];
                        XteaState.right = (chars[2] << 16) + chars[3];
                        XteaState.prepareKeys(roundKeys);
                        for (int r = 0; r < 16; r++) {
                            XteaState.right = XteaState.round(XteaState.left ^= roundKeys[r]) ^ XteaState.right;
                            int tmp = XteaState.left;
                            XteaState.left = XteaState.right;
                            XteaState.right = tmp;
                        }
                        int tmp = XteaState.left;
                        XteaState.left = XteaState.right;
                        XteaState.right = tmp;
                        XteaState.right = XteaState.right ^ roundKeys[16];
                        XteaState.left = XteaState.left ^ roundKeys[17];
                        int leftEnc = XteaState.left;
                        int rightEnc = XteaState.right;
                        chars[0] = (char) (XteaState.left >>> 16);
                        chars[1] = (char) leftEnc;
                        chars[2] = (char) (rightEnc >>> 16);
                        chars[3] = (char) rightEnc;
                        XteaState.prepareKeys(roundKeys);
                        out[XteaState.index << 1] = chars[0];
                        out[(XteaState.index << 1) + 1] = chars[1];
                        out[(XteaState.index << 1) + 2] = chars[2];
                        out[(XteaState.index << 1) + 3] = chars[3];
                        XteaState.index += 2;
                    }
                    result = new String(out, 0, Math.min(length, out.length));
                }
                return result;
            }
        });
    }
}
