/*
 * Holds the underlying property name and the underlying type as public final fields. toString
 * prints them under the label InlineClassRepresentation rather than the class name.
 */
package unnamed;

public final class InlineClassInfo extends AbstractPlaceholder {
   public final SourceElement underlyingPropertyName;
   public final TypeMarker underlyingType;

   public InlineClassInfo(SourceElement underlyingPropertyName, TypeMarker underlyingType) {
      this.underlyingPropertyName = underlyingPropertyName;
      this.underlyingType = underlyingType;
   }

   @Override
   public final String toString() {
      return "InlineClassRepresentation(underlyingPropertyName=" + this.underlyingPropertyName + ", underlyingType=" + this.underlyingType + ")";
   }
}
