/*
 * Interface for objects that expose the CoroutineContext their coroutines run in.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public interface CoroutineScope {
    @NotNull
    CoroutineContext getCoroutineContext();
}
