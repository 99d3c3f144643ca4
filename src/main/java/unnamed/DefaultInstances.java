/*
 * Creates a single CompositionLocal from DefaultValueFactory's default value, once at class load,
 * and exposes it statically.
 */
package unnamed;

public abstract class DefaultInstances {
   public static final CompositionLocal defaultInstance;

   static {
      DefaultValueFactory factory = DefaultValueFactory.defaultValue;
      defaultInstance = new CompositionLocal(factory);
   }
}
