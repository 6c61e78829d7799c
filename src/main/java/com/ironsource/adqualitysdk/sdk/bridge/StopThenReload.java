package com.ironsource.adqualitysdk.sdk.bridge;

final class StopThenReload extends Task {
	private ActionCallbacks outer;

    StopThenReload(ActionCallbacks paramActionController) {
		outer = paramActionController;
	}

	@Override
	public final void onFinished() {
		outer.controller.reload();
		ActionController.setUpdating(outer.controller, false);
	}
}
