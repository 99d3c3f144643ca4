/*
 * Value holding a spacing size in dp; equality and hash depend only on spaceDp, and toString
 * prints Spacer(spaceDp=N), so two spacers with the same size are interchangeable.
 */
package unnamed;

public final class Spacer implements SpacerElement {
   public final int spaceDp;

   public Spacer(int spaceDp) {
      this.spaceDp = spaceDp;
   }

   public String toString() {
      return "Spacer(spaceDp=" + this.spaceDp + ")";
   }

   public int hashCode() {
      return Integer.hashCode(this.spaceDp);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof Spacer) {
            if (this.spaceDp == ((Spacer)other).spaceDp) {
               return true;
            }
         }

         return false;
      }
   }
}
