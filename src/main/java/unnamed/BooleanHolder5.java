/*
 * Holds one final boolean, readable directly or through getEnabled from Flagged.
 */
package unnamed;

public final class BooleanHolder5 implements Flagged {
   public BooleanHolder5(boolean enabled) {
      this.enabled = enabled;
   }

   public final boolean getEnabled() {
      return enabled;
   }

   public final boolean enabled;
}
