/*
 * Implements ServiceInterface by holding a task scope, service config and time provider given at
 * construction.
 */
package unnamed;

public final class ServiceBinding2 implements ServiceInterface {

    public final TaskScope scope;

    public final ServiceConfig config;

    public final TimeProvider timeProvider;

    public ServiceBinding2(TaskScope scope, ServiceConfig serviceConfig, TimeProvider timeProvider) {
        this.scope = scope;
        this.config = serviceConfig;
        this.timeProvider = timeProvider;
    }
}
