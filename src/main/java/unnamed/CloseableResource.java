/*
 * Adapts a ResourceHandle to AutoCloseable so it can be used in try-with-resources; close forwards
 * to the handle.
 */
package unnamed;

public final class CloseableResource implements AutoCloseable {
    public final ResourceHandle resource;

    public CloseableResource(final ResourceHandle resource) {
        this.resource = resource;
    }

    @Override
    public final void close() {
        this.resource.close();
    }
}
