/*
 * Adds a line to a stored point given in untransformed coordinates. The path is mapped back
 * through the inverse of transform, extended to (x, y), then mapped forward again.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class PathLineTo extends PathOp {
   public float x;
   public float y;

   @Override
   public final void transformPath(Matrix transform, Path path) {
      Matrix inverse = this.matrix;
      transform.invert(inverse);
      path.transform(inverse);
      path.lineTo(this.x, this.y);
      path.transform(transform);
   }
}
