/*
 * Pairs a ScopeProvider host with its own BoundedQueue, created with the argument 2.
 */
package unnamed;

public final class ViewBinder {

    public final ScopeProvider host;

    public final BoundedQueue helper;

    public ViewBinder(ScopeProvider host) {
        this.host = host;
        this.helper = new BoundedQueue(2);
    }
}
