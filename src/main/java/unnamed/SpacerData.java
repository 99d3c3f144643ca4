/*
 * Value object for a spacer whose size is given in dp; equality, hashing and the text form all
 * depend on that single int.
 */
package unnamed;

public final class SpacerData implements Marker26 {
   public final int spaceDp;

   public SpacerData(int spaceDp) {
      this.spaceDp = spaceDp;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         if(other instanceof SpacerData) {
            SpacerData that = (SpacerData)other;
            if(this.spaceDp == that.spaceDp) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.spaceDp);
   }

   @Override
   public String toString() {
      // Produces text such as Spacer(spaceDp=8).
      return ResourceAndStringUtils.concatIntString(this.spaceDp, "Spacer(spaceDp=", ")");
   }
}
