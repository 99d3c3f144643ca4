/*
 * ValueAccessor that can also write a value to an entity for a named property.
 */
package unnamed;

public interface ValueSetter2 extends ValueAccessor {

  void setValue(
      Object entity,
      ProviderSource propertyName,
      Object value);

}
