/*
 * Immutable float point with value equality, hashing and a readable toString.
 */
package unnamed;

public final class PointF2 {
   public final float x;
   public final float y;

   public PointF2(float x, float y) {
      this.x = x;
      this.y = y;
   }

   @Override
   public final String toString() {
      // The label is Point, not the class name; for example, (1.5, 2.0) prints as Point(x=1.5,
      // y=2.0).
      return "Point(x=" + this.x + ", y=" + this.y + ")";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PointF2)) {
         return false;
      } else {
         PointF2 that = (PointF2)other;
         // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, in step with
         // Float.hashCode below.
         if (Float.compare(this.x, that.x) != 0) {
            return false;
         } else {
            return Float.compare(this.y, that.y) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computes 31 * hash(x) + hash(y).
      int xHash = Float.hashCode(this.x) * 31;
      return Float.hashCode(this.y) + xHash;
   }
}
