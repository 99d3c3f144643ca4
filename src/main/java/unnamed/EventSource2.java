/*
 * Interface joining CoroutineScope and TaskHandler into one type and declaring nothing further.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface EventSource2 extends CoroutineScope, TaskHandler {
}
