/*
 * Supplies a fixed rectangle as the epicenter of an Android transition; mode decides whether an
 * empty rectangle is passed through.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {

    public final int mode;
    public final Rect rect;

    public EpicenterRectCallback(int mode, Rect rect) {
        this.mode = mode;
        this.rect = rect;
    }

    @Override // android.transition.Transition.EpicenterCallback
    public final Rect onGetEpicenter(Transition transition) {
        switch (this.mode) {
            case 0:
                return this.rect;
            default:
                // For any mode other than 0, a null or empty rect gives null, so the transition
                // gets no epicenter. Mode 0 returns rect as it is, even when it is empty.
                Rect rect = this.rect;
                if (rect == null || rect.isEmpty()) {
                    return null;
                }
                return this.rect;
        }
    }
}
