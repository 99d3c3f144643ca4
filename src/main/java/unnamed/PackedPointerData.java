/*
 * Packs a pointer id, a presence flag and a coarse position into one long. pack builds the value
 * and box wraps it. isSpecified, getId and getPosition read the parts back, and equals and
 * hashCode compare only the long.
 */
package unnamed;

public final class PackedPointerData {
   public final long packedValue;

   public PackedPointerData(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final PackedPointerData box(long packedValue) {
      return new PackedPointerData(packedValue);
   }

   // Low half: the id's lower 31 bits above a set flag bit. High half: the position's x and y
   // (float bits in the given long), each truncated to a 16-bit integer.
   public static long pack(long id, long position) {
      short x = (short) (int) Float.intBitsToFloat((int) (position >> 32));
      return (id & 0x7fffffffL) << 1 | 1L
            | (long) ((short) (int) Float.intBitsToFloat((int) (position & 0xffffffffL)) & 0xffff | x << 16) << 32;
   }

   /**
    * pack always sets bit 0, so only a raw value with bit 0 clear, such as 0, reports as
    * unspecified.
    */
   public static final boolean isSpecified(long packedValue) {
      return (packedValue & 1L) != 0L;
   }

   /**
    * Widens the two 16-bit integers back to float bits, with x in the high word. For example, x
    * 3.7f and y -2.2f pack to 3 and -2 and come back as 3.0f and -2.0f.
    */
   public static final long getPosition(long packedValue) {
      int coordinates = (int) (packedValue >>> 32);
      long x = Float.floatToRawIntBits((short) (coordinates >>> 16));
      return Float.floatToRawIntBits((short) (coordinates & 0xffff)) & 0xffffffffL | x << 32;
   }

   /**
    * Undoes the shift in pack: id 5 packs to 11 and returns 5. Ids wider than 31 bits come back
    * without their high bits.
    */
   public static final long getId(long packedValue) {
      return packedValue >> 1 & 0x7fffffffL;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof PackedPointerData)) {
         return false;
      } else {
         return this.packedValue == ((PackedPointerData)other).packedValue;
      }
   }

   public final long unbox() {
      return this.packedValue;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return "IndirectPointerEventData(packedValue=" + this.packedValue + ")";
   }
}
