/*
 * Task that, once finished, clears the controller's updating flag first and then reloads it, the
 * reverse of ReloadThenStop.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class StopThenReload extends Task {
	private ActionCallbacks outer;

    StopThenReload(ActionCallbacks callbacks) {
		outer = callbacks;
	}

	@Override
	public final void onFinished() {
		ActionController.setUpdating(outer.controller, false);
		outer.controller.reload();
	}
}
