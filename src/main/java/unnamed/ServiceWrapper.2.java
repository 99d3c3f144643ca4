/*
 * Wraps a ServiceState as a StateInterface, keeping it in the final delegate field with no
 * behaviour of its own.
 */
package unnamed;

public final class ServiceWrapper implements StateInterface {
    public final ServiceState delegate;
    public ServiceWrapper(ServiceState serviceState) {
        this.delegate = serviceState;
    }
}
