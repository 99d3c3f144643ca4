/*
 * Bound property reference whose get reads getValue from its receiver. The receiver must be a
 * ValueState, or a ClassCastException is thrown.
 */
package unnamed;

public final class ReceiverValueGetter extends BoundPropertyReference {
   public ReceiverValueGetter(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   public Object get() {
      return ((ValueState)this.receiver).getValue();
   }
}
