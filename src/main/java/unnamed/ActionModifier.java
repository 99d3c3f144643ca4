/*
 * Holds one x7 action and prints it with a ripple override that is always zero.
 */
package unnamed;

public final class ActionModifier implements xh9 {

   public final x7 action;

   public ActionModifier(final x7 action) {
      this.action = action;
   }

   @Override
   public final String toString() {
      return "ActionModifier(action=" + this.action + ", rippleOverride=0)";
   }
}
