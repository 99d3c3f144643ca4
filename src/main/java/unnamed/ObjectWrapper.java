/*
 * Final ContainerBase subclass whose constructor passes its value straight to the superclass.
 */
package unnamed;

public final class ObjectWrapper extends ContainerBase {
   public ObjectWrapper(Object value) {
      super(value);
   }
}
