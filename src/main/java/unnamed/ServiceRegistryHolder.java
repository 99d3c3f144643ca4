/*
 * Creates one ServiceRegistry when the class loads. It passes the registry with a
 * FeatureModuleInitializer(0) to CoroutineLauncher.configure, then publishes it in registry.
 */
package unnamed;

public abstract class ServiceRegistryHolder {
    public static final ServiceRegistry registry;

    static {
        ServiceRegistry serviceRegistry = new ServiceRegistry();
        CoroutineLauncher.configure(serviceRegistry, new FeatureModuleInitializer(0));
        registry = serviceRegistry;
    }
}
