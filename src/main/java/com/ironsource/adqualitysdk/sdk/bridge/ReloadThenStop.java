package com.ironsource.adqualitysdk.sdk.bridge;

final class ReloadThenStop extends Task {
	private ActionCallbacks outer;

    ReloadThenStop(ActionCallbacks paramActionController) {
		outer = paramActionController;
	}

	@Override
	public final void onFinished() {
		ActionController.setUpdating(outer.controller, false);
		outer.controller.reload();
	}
}
