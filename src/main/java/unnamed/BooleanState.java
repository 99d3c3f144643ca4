/*
 * Immutable state value carrying one boolean fixed when it is constructed.
 */
package unnamed;

public final class BooleanState implements StateValue {
   public final boolean value;

   public BooleanState(boolean value) {
      this.value = value;
   }
}
