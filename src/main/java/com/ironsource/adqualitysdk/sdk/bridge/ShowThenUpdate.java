package com.ironsource.adqualitysdk.sdk.bridge;

final class ShowThenUpdate extends Task {
	private ActionCallbacks outer;

    ShowThenUpdate(ActionCallbacks paramActionController) {
		outer = paramActionController;
	}

	@Override
	public final void onFinished() {
		ActionController.setUpdating(outer.controller, true);
		outer.controller.show();
	}
}
