/*
 * Base for types that wrap a DefaultType. A new type is built only when the nullability or the
 * attribute instance actually changes; otherwise the same object is returned.
 */
package unnamed;

public abstract class DelegatingKotlinType extends DelegatingSimpleType {
   public final DefaultType delegate;

   public DelegatingKotlinType(DefaultType delegate) {
      this.delegate = delegate;
   }

   @Override
   public final DefaultType getDelegate() {
      return this.delegate;
   }

   @Override
   public final DefaultType withNullability(boolean newNullability) {
      if (newNullability == this.isMarkedNullable()) {
         return this;
      }
      // The delegate's re-nullabled type then gets this type's attributes, so they survive the
      // change.
      return this.delegate.withNullability(newNullability).withAttributes(this.getAttributes());
   }

   @Override
   public final DefaultType withAttributes(AttributeMapBuilder newAttributes) {
      // Attributes are compared by reference. A different instance, even an equal one, produces a
      // new AttributeOverrideType around this type.
      if (newAttributes != this.getAttributes()) {
         return new AttributeOverrideType(this, newAttributes);
      }

      return this;
   }
}
