/*
 * Shared Closeable whose close does nothing, so it can be closed any number of times.
 */
package unnamed;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable instance = new NoOpCloseable();

    @Override
    public final void close() {
    }
}
