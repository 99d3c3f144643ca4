/*
 * Touch listener that routes events by kind. Kind 0 tracks release timing on a PopupHolder2. Any
 * other kind passes the event to a static method for the target's type and returns that method's
 * result.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class TouchListenerAdapter implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            default:
                return im.crisp.client.internal.p.a.a((im.crisp.client.internal.p.a) this.target, view, motionEvent);
            case 0:
                PopupHolder2 popupHolder2 = (PopupHolder2) this.target;
                if (motionEvent.getAction() == 1) {
                    // A release more than 300 ms after the last one does not count as a repeat touch.
                    long uptimeMillis = SystemClock.uptimeMillis() - popupHolder2.lastTouchTime;
                    if (uptimeMillis < 0 || uptimeMillis > 300) {
                        // A negative gap also clears the flag before onTouchUp runs.
                        popupHolder2.touchedRecently = false;
                    }
                    popupHolder2.onTouchUp();
                    // Set after onTouchUp, so onTouchUp sees whether the previous release came
                    // within 300 ms.
                    popupHolder2.touchedRecently = true;
                    popupHolder2.lastTouchTime = SystemClock.uptimeMillis();
                    break;
                }
                break;
        }
        // Kind 0 never consumes the event.
        return false;
    }
}
