/*
 * Task that, once finished, reloads the controller reached through the held callbacks and only
 * then clears its updating flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ReloadThenStop extends Task {
	private ActionCallbacks outer;

    ReloadThenStop(ActionCallbacks callbacks) {
		outer = callbacks;
	}

	@Override
	public final void onFinished() {
		outer.controller.reload();
		ActionController.setUpdating(outer.controller, false);
	}
}
