/*
 * Page source that reports its size in bytes, reads one page for given bounds and an int in a
 * suspending call, and can be closed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Loader2 {
    void close();

    long getSizeBytes();

    Object readPage(Bounds bounds, int i, Continuation continuation);
}
