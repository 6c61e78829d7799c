package com.ironsource.adqualitysdk.sdk.bridge;

final class AdQualityController$17$3 extends Task {
    final AdQualityController$17 owner;

    AdQualityController$17$3(AdQualityController$17 o) {
        super();
        owner = o;
    }

    @Override
    public final void execute() {
        if (AdQualityController.isEnabled(owner.controller)) {
            TaskRunner.postDelayed(new AdQualityController$17$3$1(this), AdQualityManager.getInstance().getDelay());
        }
    }
}
