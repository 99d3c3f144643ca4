/*
 * Android screen-capture callback that forwards each capture notice to its owner's onCapture
 * function.
 */
package unnamed;

import android.app.Activity;

public final class ScreenCaptureListener implements Activity.ScreenCaptureCallback {
    public final CaptureWatcher owner;

    public ScreenCaptureListener(CaptureWatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void onScreenCaptured() {
        this.owner.onCapture.invoke();
    }
}
