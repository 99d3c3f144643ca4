/*
 * Immutable holder pairing a key class and a value class with a TypeConverter, all three set once
 * in the constructor.
 */
package unnamed;

public final class TypeBinding {
   public final Class keyType;
   public final Class valueType;
   public final TypeConverter converter;

   public TypeBinding(Class keyType, Class valueType, TypeConverter converter) {
      this.keyType = keyType;
      this.valueType = valueType;
      this.converter = converter;
   }
}
