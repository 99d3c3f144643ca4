/*
 * Adapts a CloseableResource to java.io.Closeable by forwarding close to it, so it fits
 * try-with-resources.
 */
package unnamed;

import java.io.Closeable;

public final class ClosableSource implements Closeable {
    public final CloseableResource source;

    public ClosableSource(CloseableResource closeableResource) {
        this.source = closeableResource;
    }

    @Override
    public final void close() {
        this.source.close();
    }
}
