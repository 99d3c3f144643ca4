/*
 * Stateless ScopedHandle implementation that adds no fields or behaviour of its own.
 */
package unnamed;

public final class EmptyHandler6 implements ScopedHandle {
   public EmptyHandler6() {
   }
}
