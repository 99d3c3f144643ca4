/*
 * Supplies a Rect as bounds: mode 0 returns it unchanged, and any other mode returns null when it
 * is empty.
 */
package unnamed;

import android.graphics.Rect;

public final class VisibleRectProvider extends BoundsProvider {
    public final int mode;
    public final Rect rect;

    public VisibleRectProvider(int mode, Rect rect) {
        this.mode = mode;
        this.rect = rect;
    }

    @Override
    public final Rect getBounds() {
        switch (mode) {
            case 0:
                return rect;
            default:
                // Rect.isEmpty is true when width or height is not positive, as in Rect(0,0,0,10).
                if (rect.isEmpty()) {
                    return null;
                } else {
                    return rect;
                }
        }

    }
}
