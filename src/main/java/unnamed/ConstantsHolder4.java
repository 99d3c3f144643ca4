/*
 * Holds one shared default ValueProvider, created once when the class loads.
 */
package unnamed;

public abstract class ConstantsHolder4 {
    public static final ValueProvider defaultValue = ValueProviders.create(new ModuleRegistrar(28));
}
