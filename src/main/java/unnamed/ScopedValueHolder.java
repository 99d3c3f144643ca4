/*
 * Pairs a SourceElement, handed to SourceBackedValue, with an arbitrary payload, and carries the
 * ConstantMarker type.
 */
package unnamed;

public final class ScopedValueHolder extends SourceBackedValue implements ConstantMarker {
   public final Object payload;

   public ScopedValueHolder(SourceElement source, Object payload) {
      super(source);
      this.payload = payload;
   }
}
