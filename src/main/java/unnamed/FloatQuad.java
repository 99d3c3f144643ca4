/*
 * Immutable holder for two float points, with the length of the second point's vector from the
 * origin computed once at construction.
 */
package unnamed;

public final class FloatQuad {
   public final float x1;
   public final float y1;
   public final float x2;
   public final float y2;
   /**
    * For example, x2 = 3 and y2 = 4 give 5.
    */
   public final float diagonal;

   public final float getX2() {
      return this.x2;
   }

   public final float getDiagonal() {
      return this.diagonal;
   }

   public final float getY2() {
      return this.y2;
   }

   public final float getX1() {
      return this.x1;
   }

   public final float getY1() {
      return this.y1;
   }

   public FloatQuad(float x1, float y1, float x2, float y2) {
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
      Math.sqrt((double)(y1 * y1 + x1 * x1));
      // length of the (x2, y2) vector
      this.diagonal = (float)Math.sqrt((double)(y2 * y2 + x2 * x2));
   }
}
