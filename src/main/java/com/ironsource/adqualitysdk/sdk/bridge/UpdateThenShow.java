/*
 * When the task finishes, it first marks the outer callbacks' controller as updating and then
 * tells that controller to show.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class UpdateThenShow extends Task {
	private ActionCallbacks outer;

    UpdateThenShow(ActionCallbacks callbacks) {
		outer = callbacks;
	}

	@Override
	public final void onFinished() {
		ActionController.setUpdating(outer.controller, true);
		outer.controller.show();
	}
}
