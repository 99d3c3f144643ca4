/*
 * Immutable axis-aligned float rectangle given by its four edges, with intersection, translation,
 * overlap and containment tests. Points, sizes and offsets travel as a single long holding two
 * float bit patterns. The x or width sits in the high 32 bits and the y or height in the low 32
 * bits, and translatePacked and containsPacked unpack them the same way.
 */
package unnamed;

public final class FloatRect {
   /**
    * Degenerate rectangle at the origin; getIsEmpty reports it as empty because left equals right.
    */
   public static final FloatRect ZERO = new FloatRect(0.0F, 0.0F, 0.0F, 0.0F);
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   public FloatRect(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   // Bit 2 keeps the source top, bit 4 keeps the source right; left is always taken from the argument
   public static FloatRect copy$default(FloatRect source, float left, float top, float right, int mask) {
      float newTop = top;
      if ((mask & 2) != 0) {
         newTop = source.top;
      }

      float newRight = right;
      if ((mask & 4) != 0) {
         newRight = source.right;
      }

      // Bottom has no argument and is always copied from source; for example, mask 6 yields (left,
      // source.top, source.right, source.bottom).
      float bottom = source.bottom;
      return new FloatRect(left, newTop, newRight, bottom);
   }

   /**
    * Keeps the larger left and top and the smaller right and bottom: (0,0,10,10) with (5,5,20,20)
    * gives (5,5,10,10). Disjoint inputs give left >= right or top >= bottom, which getIsEmpty
    * reports as empty.
    */
   public final FloatRect intersect(FloatRect other) {
      float newLeft = Math.max(this.left, other.left);
      float newTop = Math.max(this.top, other.top);
      float newRight = Math.min(this.right, other.right);
      return new FloatRect(newLeft, newTop, newRight, Math.min(this.bottom, other.bottom));
   }

   public final FloatRect intersectWithBounds(float otherLeft, float otherTop, float otherRight, float otherBottom) {
      return new FloatRect(Math.max(this.left, otherLeft), Math.max(this.top, otherTop), Math.min(this.right, otherRight), Math.min(this.bottom, otherBottom));
   }

   public final boolean getIsEmpty() {
      boolean empty;
      if (!(this.left >= this.right) && !(this.top >= this.bottom)) {
         empty = false;
      } else {
         empty = true;
      }

      return empty;
   }

   public final boolean overlaps(FloatRect other) {
      boolean overlapping;
      // The comparisons are strict, so rectangles that only share an edge, such as (0,0,10,10) and
      // (10,0,20,10), do not overlap.
      if (this.left < other.right && other.left < this.right && this.top < other.bottom && other.top < this.bottom) {
         overlapping = true;
      } else {
         overlapping = false;
      }

      return overlapping;
   }

   public final FloatRect translate(float dx, float dy) {
      return new FloatRect(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
   }

   public final FloatRect translatePacked(long offset) {
      // The high 32 bits carry dx and the low 32 bits carry dy, the layout the getPacked methods
      // produce.
      int xBits = (int)(offset >> 32);
      float dx = Float.intBitsToFloat(xBits);
      long yBits = offset & 4294967295L;
      float dy = Float.intBitsToFloat((int)yBits);
      return new FloatRect(this.left + dx, this.top + dy, this.right + Float.intBitsToFloat(xBits), this.bottom + Float.intBitsToFloat((int)yBits));
   }

   public final long getPackedTopLeft() {
      // Raw bits keep NaN payloads intact; masking the low word stops a negative top's sign
      // extension from overwriting the left bits.
      return Float.floatToRawIntBits(this.top) & 4294967295L | (long)Float.floatToRawIntBits(this.left) << 32;
   }

   public final long getPackedRightBottom() {
      return (long)Float.floatToRawIntBits(this.right) << 32 | Float.floatToRawIntBits(this.bottom) & 4294967295L;
   }

   public final long getPackedSize() {
      // Packs width and height, right minus left and bottom minus top, without clamping negative
      // results.
      return (long)Float.floatToRawIntBits(this.right - this.left) << 32 | Float.floatToRawIntBits(this.bottom - this.top) & 4294967295L;
   }

   public final long getPackedCenter() {
      // The center is half the extent added to the near edge: left 2 and right 10 give x 6.
      return (long)Float.floatToRawIntBits((this.right - this.left) / 2.0F + this.left) << 32 | Float.floatToRawIntBits((this.bottom - this.top) / 2.0F + this.top) & 4294967295L;
   }

   public final boolean containsPacked(long point) {
      float x = Float.intBitsToFloat((int)(point >> 32));
      long yBits = point & 4294967295L;
      float y = Float.intBitsToFloat((int)yBits);
      boolean outside = false;
      boolean inside = outside;
      // Half-open test: left and top are inclusive while right and bottom are exclusive, so x 10
      // against right 10 counts as outside.
      if (x >= this.left) {
         inside = outside;
         if (x < this.right) {
            inside = outside;
            if (y >= this.top) {
               if (y < this.bottom) {
                  inside = true;
               } else {
                  inside = false;
               }
            }
         }
      }

      return inside;
   }

   @Override
   public final String toString() {
      return "Rect.fromLTRB(" + FloatFormatter.format(this.left) + ", " + FloatFormatter.format(this.top) + ", " + FloatFormatter.format(this.right) + ", " + FloatFormatter.format(this.bottom) + ")";
   }

   @Override
   public final int hashCode() {
      // Folds left, top and right in that order through FloatMixer.combine with 31, then adds the
      // bottom's Float.hashCode last.
      int partial = FloatMixer.combine(FloatMixer.combine(Float.hashCode(this.left) * 31, this.top, 31), this.right, 31);
      return Float.hashCode(this.bottom) + partial;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FloatRect)) {
         return false;
      } else {
         FloatRect rect = (FloatRect)other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
         if (Float.compare(this.left, rect.left) != 0) {
            return false;
         } else if (Float.compare(this.top, rect.top) != 0) {
            return false;
         } else if (Float.compare(this.right, rect.right) != 0) {
            return false;
         } else {
            return Float.compare(this.bottom, rect.bottom) == 0;
         }
      }
   }
}
