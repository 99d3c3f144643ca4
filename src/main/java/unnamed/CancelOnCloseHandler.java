/*
 * Close handler that cancels the CallState it was built with when onCancel is invoked.
 */
package unnamed;

public final class CancelOnCloseHandler extends CloseHandlerBase {

    public final CallState call;

    public CancelOnCloseHandler(CallState callState) {
        this.call = callState;
    }

    @Override
    public final void onCancel() {
        this.call.cancel();
    }
}
