/*
 * Immutable path segment that holds six curve coordinates and gives value equality, hashing and a
 * readable text form over all of them.
 */
package unnamed;

public final class CurveTo extends PathSegment {
   public final float x1;
   public final float y1;
   public final float x2;
   public final float y2;
   public final float x3;
   public final float y3;

   public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
      super(2);
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
      this.x3 = x3;
      this.y3 = y3;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CurveTo)) {
         return false;
      } else {
         CurveTo curve = (CurveTo)other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
         // which keeps equality consistent with Float.hashCode.
         if (Float.compare(this.x1, curve.x1) != 0) {
            return false;
         } else if (Float.compare(this.y1, curve.y1) != 0) {
            return false;
         } else if (Float.compare(this.x2, curve.x2) != 0) {
            return false;
         } else if (Float.compare(this.y2, curve.y2) != 0) {
            return false;
         } else if (Float.compare(this.x3, curve.x3) != 0) {
            return false;
         } else {
            return Float.compare(this.y3, curve.y3) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // Starts from x1's hash times 31, folds y1, x2, y2 and x3 in that order through
      // FloatMixer.mix with multiplier 31, and adds y3's hash last.
      int hash = FloatMixer.mix(FloatMixer.mix(FloatMixer.mix(FloatMixer.mix(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31), this.y2, 31), this.x3, 31);
      return Float.hashCode(this.y3) + hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Builds text such as CurveTo(x1=0.0, y1=1.0, ..., y3=5.0); y3 and the closing ')' are
      // handed to StringBuilderUtil.finish, which returns the result.
      builder.append("CurveTo(x1=");
      builder.append(this.x1);
      builder.append(", y1=");
      builder.append(this.y1);
      builder.append(", x2=");
      builder.append(this.x2);
      builder.append(", y2=");
      builder.append(this.y2);
      builder.append(", x3=");
      builder.append(this.x3);
      builder.append(", y3=");
      return StringBuilderUtil.finish(builder, this.y3, ')');
   }
}
