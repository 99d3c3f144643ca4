/*
 * Mutable StateContainer whose value starts at EmptyStateValue.INSTANCE.
 */
package unnamed;

public final class MutableStateHolder implements StateContainer {

   public StateValue value = EmptyStateValue.INSTANCE;

   @Override
   public StateValue getValue() {
      return this.value;
   }

   @Override
   public void setValue(StateValue value) {
      this.value = value;
   }

   @Override
   public StateContainer copy() {
      // The copy shares the same StateValue reference, but later setValue calls on either holder
      // do not affect the other.
      MutableStateHolder copy = new MutableStateHolder();
      copy.value = this.value;
      return copy;
   }
}
