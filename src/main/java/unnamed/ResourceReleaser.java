/*
 * Closes a ConsentLoader by marking it closed under its own lock and then releasing it.
 */
package unnamed;

public final class ResourceReleaser {

    public final ConsentLoader resource;

    public ResourceReleaser(ConsentLoader resource) {
        this.resource = resource;
    }

    public final void close() {
        ConsentLoader res = resource;
        synchronized (res) {
            res.closed = true;
        }
        // release runs after the lock has been dropped.
        resource.release();
    }
}
