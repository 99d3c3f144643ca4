/*
 * Abstract base for drawing an arc-shaped control. Subclasses supply the track size, reset and the
 * four draw steps. This class owns the ArcConfig plus a Path, a spare Path, a Matrix and a
 * PathMeasure built on path, which subclasses can reuse between draws instead of allocating new
 * ones.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;

public abstract class ArcRenderer {
    public final PathMeasure pathMeasure;
    public final Path path;
    public final ArcConfig config;
    public final Path tempPath;
    public final Matrix matrix;

    public abstract int getTrackWidth();
    public abstract int getTrackHeight();
    public abstract void reset();

    public abstract void drawIndicator(Canvas canvas, Paint p2, DragState dragState, int i);

    public abstract void drawSegment(Canvas canvas, Paint p2, float f, float f2, int i, int i2, int i3);

    public abstract void drawBackground(Canvas canvas, Paint p2, int i, int i2);

    public abstract void drawTrack(Canvas canvas, Rect rect, float f, boolean z, boolean z2);

    public ArcRenderer(ArcConfig arcConfig) {
        this.config = arcConfig;
        this.path = new Path();
        this.tempPath = new Path();
        this.matrix = new Matrix();
        this.pathMeasure = new PathMeasure(this.path, false);
    }

    /**
     * Returns the direction of the vector {x, y} in degrees via atan2(y, x), in the range -180 to
     * 180. For example, {0, 1} gives 90 and {-1, 0} gives 180.
     */
    public static float angleOf(float[] fArr) {
        return (float) Math.toDegrees(Math.atan2(fArr[1], fArr[0]));
    }
}
