package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class UpdateHandler extends Handler {
    private LocalBroadcaster broadcaster;

    UpdateHandler(LocalBroadcaster paramLocalBroadcaster, Looper paramLooper) {
        super(paramLooper);
        broadcaster = paramLocalBroadcaster;
    }

    @Override
    public final void handleMessage(Message paramMessage) {
        if (paramMessage.what != 1)
            super.handleMessage(paramMessage);
        else
            LocalBroadcaster.processPending(broadcaster);
    }
}
