/*
 * Holds one DelegateValue and returns it unchanged from getDelegate.
 */
package unnamed;

public final class ValueHolder36 implements DelegateHolder {
   public final DelegateValue delegate;

   public ValueHolder36(DelegateValue delegate) {
      this.delegate = delegate;
   }

   public final DelegateValue getDelegate() {
      return this.delegate;
   }
}
