/*
 * Extends ValueTransform and exposes the shared Singletons2 instance as DEFAULT.
 */
package unnamed;

public interface ConfigurableDefaults extends ValueTransform {
   Singletons2 DEFAULT = Singletons2.instance;
}
