/*
 * Path operation that adds an arc to a Path drawn through a matrix, bounded by a fixed rectangle
 * and swept by the mutable start and sweep angles.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcSegment extends PathOperation {
    public static final RectF SCRATCH_RECT = new RectF();
    public float startAngle;
    public float sweepAngle;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ArcSegment(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void appendTo(Matrix matrix, Path path) {
        // The path is taken into the inverse space so the arc bounds apply untransformed, and the
        // last step maps it back through matrix.
        matrix.invert(this.inverseMatrix);
        path.transform(this.inverseMatrix);
        RectF rectF = SCRATCH_RECT;
        rectF.set(this.left, this.top, this.right, this.bottom);
        // With forceMoveTo false, the arc is joined to the path's current point by a line.
        path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
