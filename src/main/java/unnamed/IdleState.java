/*
 * Singleton SizeModifiers value whose text form is Idle().
 */
package unnamed;

public final class IdleState extends SizeModifiers {
   public static final IdleState INSTANCE;

   static {
      INSTANCE = new IdleState();
   }

   @Override
   public final String toString() {
      return "Idle()";
   }
}
