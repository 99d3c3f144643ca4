/*
 * Immutable pair of a long offset and a CoordinateSpace with value semantics.
 */
package unnamed;

public final class SpatialOffset {
   public final long offset;
   public final CoordinateSpace space;

   public SpatialOffset(long offset, CoordinateSpace space) {
      this.offset = offset;
      this.space = space;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         boolean same;
         // Equal only to another SpatialOffset whose offset matches by LongHolder.isEqual and
         // whose space matches by equals; the same reference is equal at once.
         if(other instanceof SpatialOffset && LongHolder.isEqual(this.offset, ((SpatialOffset)other).offset) && this.space.equals(((SpatialOffset)other).space)) {
            same = true;
         } else {
            same = false;
         }

         if(!same) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The hash is Long.hashCode(offset) * 31 plus the space's hash, covering the same two fields
      // that equals compares.
      return Long.hashCode(this.offset) * 31 + this.space.hashCode();
   }

   @Override
   public final String toString() {
      String offsetText = LongHolder.toDisplayString(this.offset);
      return "SpatialOffset(offset=" + offsetText + ", space=" + this.space + ")";
   }
}
