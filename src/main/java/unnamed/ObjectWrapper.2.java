/*
 * Wraps a single HostState reference, fixed at construction.
 */
package unnamed;

public final class ObjectWrapper {
    public final HostState hostState;

    public ObjectWrapper(HostState hostState) {
        this.hostState = hostState;
    }
}
