/*
 * Visitor callback that rejects every descriptor passed to k by throwing an IllegalStateException
 * that names it. Both variant branches act the same, so the variant never changes the outcome.
 */
package unnamed;

import kotlin.Unit;

public final class ConstructorVisitor extends ActionModeCallbackHolder {
   public final int variant;

   public ConstructorVisitor(zoa container, int variant) {
      super(container);
      this.variant = variant;
   }

   @Override
   public final Object k(l83 descriptor, Object data) {
      switch (this.variant) {
         case 0:
            // The cast requires Unit data; any other type fails with ClassCastException first.
            data = (Unit)data;
            throw new IllegalStateException("No constructors should appear here: " + descriptor);
         default:
            data = (Unit)data;
            throw new IllegalStateException("No constructors should appear here: " + descriptor);
      }
   }
}
