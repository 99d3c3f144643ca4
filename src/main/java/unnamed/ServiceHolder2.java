/*
 * Implements StateInterface by holding one EntrySource fixed at construction.
 */
package unnamed;

public final class ServiceHolder2 implements StateInterface {
    public final EntrySource service;

    public ServiceHolder2(EntrySource entrySource) {
        this.service = entrySource;
    }
}
