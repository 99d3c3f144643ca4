/*
 * List item holding a space size in dp, with equality, hashing and toString based on spaceDp
 * alone.
 */
package unnamed;

public final class SpacerItem implements InfoItem {
   public final int spaceDp;

   public SpacerItem(int spaceDp) {
      this.spaceDp = spaceDp;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SpacerItem)) {
         return false;
      } else {
         SpacerItem item = (SpacerItem)other;
         if (this.spaceDp != item.spaceDp) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.spaceDp);
   }

   @Override
   public final String toString() {
      // For a value of 8 this gives "Spacer(spaceDp=8)".
      return TextJoin.wrapInt(this.spaceDp, "Spacer(spaceDp=", ")");
   }
}
