/*
 * Holds a ParcelableContract fixed at construction and returns it from getService.
 */
package unnamed;

public final class ServiceWrapper2 implements ServiceHolder {
    public final ParcelableContract service;

    public ServiceWrapper2(ParcelableContract service) {
        this.service = service;
    }

    public final ParcelableContract getService() {
        return this.service;
    }
}
