/*
 * Immutable path node for a relative quadratic curve, holding two offset pairs and comparing by
 * all four float values.
 */
package unnamed;

public final class RelativeQuadToNode extends PathNode {
   public final float dx1;
   public final float dy1;
   public final float dx2;
   public final float dy2;
   public RelativeQuadToNode(float dx1, float dy1, float dx2, float dy2) {
      super(1);
      this.dx1 = dx1;
      this.dy1 = dy1;
      this.dx2 = dx2;
      this.dy2 = dy2;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeQuadToNode)) {
         return false;
      } else {
         RelativeQuadToNode node = (RelativeQuadToNode)other;
         // Float.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
         // which agrees with Float.hashCode.
         if (Float.compare(this.dx1, node.dx1) != 0) {
            return false;
         } else if (Float.compare(this.dy1, node.dy1) != 0) {
            return false;
         } else if (Float.compare(this.dx2, node.dx2) != 0) {
            return false;
         } else {
            return Float.compare(this.dy2, node.dy2) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from dx1's hash times 31, passes through HashCombiner with dy1 and then
      // dx2, and finally has dy2's hash added. Equal nodes therefore hash alike.
      int hash = HashCombiner.combine(HashCombiner.combine(Float.hashCode(this.dx1) * 31, this.dy1, 31), this.dx2, 31);
      return Float.hashCode(this.dy2) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("RelativeQuadTo(dx1=")).append(this.dx1).append("").append(this.dy1).append("").append(this.dx2).append("");
      return StringBuilderUtil.appendFloatAndClose(builder, this.dy2, ')');
   }
}
