/*
 * Suspending-style call taking an array of ResultFactory and a Kotlin continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface TaskRunner2 {
   Object execute(ResultFactory[] factories, Continuation continuation);
}
