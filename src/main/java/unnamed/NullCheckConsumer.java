/*
 * Listener that casts each value to CommandPayload and calls getClass on it. Every branch of the
 * switch on kind does the same thing, so the only effect for any kind is a type check and a null
 * check.
 */
package unnamed;

public final class NullCheckConsumer implements CommandListener {
   /**
    * Selects a switch branch: values 0 to 28 have their own cases and anything else goes to
    * default, and every branch behaves identically.
    */
   public final int kind;

   public NullCheckConsumer(int kind) {
      this.kind = kind;
   }

   @Override
   public final void invoke(Object value) {
      int kind = this.kind;
      // The cast comes before the switch, so a value that is not a CommandPayload throws
      // ClassCastException whatever the kind. A null passes the cast, but getClass then throws
      // NullPointerException.
      CommandPayload payload = (CommandPayload)value;
      // For example, kind 5 and kind 99 both reach payload.getClass(), so a null value fails the
      // same way for both.
      switch (kind) {
         case 0:
            payload.getClass();
            break;
         case 1:
            payload.getClass();
            break;
         case 2:
            payload.getClass();
            break;
         case 3:
            payload.getClass();
            break;
         case 4:
            payload.getClass();
            break;
         case 5:
            payload.getClass();
            break;
         case 6:
            payload.getClass();
            break;
         case 7:
            payload.getClass();
            break;
         case 8:
            payload.getClass();
            break;
         case 9:
            payload.getClass();
            break;
         case 10:
            payload.getClass();
            break;
         case 11:
            payload.getClass();
            break;
         case 12:
            payload.getClass();
            break;
         case 13:
            payload.getClass();
            break;
         case 14:
            payload.getClass();
            break;
         case 15:
            payload.getClass();
            break;
         case 16:
            payload.getClass();
            break;
         case 17:
            payload.getClass();
            break;
         case 18:
            payload.getClass();
            break;
         case 19:
            payload.getClass();
            break;
         case 20:
            payload.getClass();
            break;
         case 21:
            payload.getClass();
            break;
         case 22:
            payload.getClass();
            break;
         case 23:
            payload.getClass();
            break;
         case 24:
            payload.getClass();
            break;
         case 25:
            payload.getClass();
            break;
         case 26:
            payload.getClass();
            break;
         case 27:
            payload.getClass();
            break;
         case 28:
            payload.getClass();
            break;
         default:
            payload.getClass();
      }

   }
}
