/*
 * Source element whose resolved type comes from the FieldSchema it wraps.
 */
package unnamed;

public final class TypeProvider extends SourceElement {
   public TypeProvider(FieldSchema fieldSchema) {
      super(fieldSchema);
   }

   @Override
   public final KotlinType resolveType(ClassDescriptor context) {
      // The class descriptor is ignored; the stored value is cast to FieldSchema.
      return ((FieldSchema)this.value).getType();
   }

   public TypeProvider(Object value) {
      super(value);
   }
}
