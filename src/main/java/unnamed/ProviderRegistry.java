/*
 * Lookup contract that finds a service provider by class, or checks whether one exists.
 */
package unnamed;

public interface ProviderRegistry {
    ServiceProvider findProvider(Class cls);
    boolean hasProvider(Class cls);
}
