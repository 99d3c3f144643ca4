/*
 * Counter whose close decrements depth. Closing more times than depth was raised throws an
 * AssertionError.
 */
package unnamed;

import java.io.Closeable;

public final class RecursionDepth implements Closeable {
    public static final ThreadLocalFactory DEPTH_GUARD = new ThreadLocalFactory(5);
    public int depth;

    @Override
    public final void close() {
        int i = this.depth;
        if (i <= 0) {
            throw new AssertionError("Mismatched calls to RecursionDepth (possible error in core library)");
        }
        this.depth = i - 1;
    }
}
