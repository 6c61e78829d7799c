/*
 * Handler bound to the given looper. For a message whose what is 1, it makes the held
 * LocalBroadcaster process its pending work on that looper's thread; any other message goes to the
 * default Handler handling.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class UpdateHandler extends Handler {
    private LocalBroadcaster broadcaster;

    UpdateHandler(LocalBroadcaster broadcaster, Looper looper) {
        super(looper);
        this.broadcaster = broadcaster;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what != 1)
            super.handleMessage(message);
        else
            LocalBroadcaster.processPending(broadcaster);
    }
}
