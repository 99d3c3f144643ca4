/*
 * Holds one ServiceEntry so it can pass as a ServiceContract.
 */
package unnamed;

public final class ServiceWrapper implements ServiceContract {
    public final ServiceEntry service;

    public ServiceWrapper(ServiceEntry service) {
        this.service = service;
    }
}
