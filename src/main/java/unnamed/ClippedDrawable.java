/*
 * Draws the inherited shape with the cutout rectangle excluded. An empty cutout draws normally;
 * otherwise the cutout is clipped out between save and restore.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Region;
import android.os.Build;

public final class ClippedDrawable extends ShapeDrawableBase {

    @Override
    public final void drawShape(Canvas canvas) {
        if (super.state.cutoutBounds.isEmpty()) {
            super.drawShape(canvas);
        } else {
            canvas.save();
            // clipOutRect exists from API 26. Older versions use clipRect with DIFFERENCE to the
            // same effect.
            if (Build.VERSION.SDK_INT >= 26) {
                canvas.clipOutRect(super.state.cutoutBounds);
            } else {
                canvas.clipRect(super.state.cutoutBounds, Region.Op.DIFFERENCE);
            }

            super.drawShape(canvas);
            canvas.restore();
        }
    }

    public ClippedDrawable(ElevationState state) {
        super(state);
    }

}
