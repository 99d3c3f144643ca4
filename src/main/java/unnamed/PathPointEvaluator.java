/*
 * Evaluates a path keyframe at a given progress and returns the point that lies that fraction of
 * the way along the path. One PointF, one PathMeasure and two float arrays are reused, so each
 * returned point is overwritten by the next call.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathPointEvaluator extends ItemListBase {
   public final PointF point = new PointF();
   public final PathMeasure pathMeasure = new PathMeasure();
   public final float[] position = new float[2];
   public PathKeyframe lastPath;
   public final float[] tangent = new float[2];

   public PathPointEvaluator(ArrayList keyframes) {
      super(keyframes);
   }

   @Override
   public final Object getValue(Keyframe2 keyframe, float progress) {
      PathKeyframe pathKeyframe = (PathKeyframe)keyframe;
      Path path = pathKeyframe.path;
      // A keyframe without a path yields its start value unchanged.
      if (path == null) {
         return (PointF)keyframe.startValue;
      }

      PathMeasure measure = this.pathMeasure;
      // The PathMeasure is re-pointed only when the keyframe changes.
      if (this.lastPath != pathKeyframe) {
         measure.setPath(path, false);
         this.lastPath = pathKeyframe;
      }

      float length = measure.getLength();
      // For example, progress 1.25 on a path of length 200 gives distance 250. getPosTan pins that
      // to the end, and the offset adds the 50 of overshoot.
      float distance = progress * length;
      float[] position = this.position;
      float[] tangent = this.tangent;
      measure.getPosTan(distance, position, tangent);
      PointF point = this.point;
      point.set(position[0], position[1]);
      // Beyond either end of the path, extrapolate along the tangent.
      if (distance < 0.0F) {
         point.offset(tangent[0] * distance, tangent[1] * distance);
         return point;
      }

      if (distance > length) {
         float overshoot = distance - length;
         point.offset(tangent[0] * overshoot, tangent[1] * overshoot);
      }

      return point;
   }
}
