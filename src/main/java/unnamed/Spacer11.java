/*
 * Section item for a gap of spaceDp, compared and hashed by that one number.
 */
package unnamed;

public final class Spacer11 implements SectionItem {
   public final int spaceDp;

   public Spacer11(int spaceDp) {
      this.spaceDp = spaceDp;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Spacer11) {
            Spacer11 that = (Spacer11) other;
            if (this.spaceDp == that.spaceDp) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Matches equals: equal spacers share spaceDp and so share this hash.
      return Integer.hashCode(this.spaceDp);
   }

   @Override
   public final String toString() {
      // The text is built by TextFormats.wrapInt from the number and the surrounding prefix and
      // suffix.
      return TextFormats.wrapInt(this.spaceDp, "Spacer(spaceDp=", ")");
   }
}
