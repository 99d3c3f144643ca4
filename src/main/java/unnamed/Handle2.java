/*
 * Interface for an object that exposes editor and state flows, accepts dispatched objects, and
 * subscribes within a coroutine scope.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;

public interface Handle2 {
    Flow3 getEditor();

    void dispatch(Object arg1);

    void subscribe(CoroutineScope arg1);

    StateFlow getState();
}
