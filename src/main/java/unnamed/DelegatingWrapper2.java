/*
 * Holds a WrappedValue as a SerializableValue and adds no behaviour of its own.
 */
package unnamed;

public final class DelegatingWrapper2 implements SerializableValue {
   public final WrappedValue delegate;

   public DelegatingWrapper2(WrappedValue delegate) {
      this.delegate = delegate;
   }
}
