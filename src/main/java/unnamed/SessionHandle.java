/*
 * Interface exposing a Flow plus two callbacks, onDestroy and release.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface SessionHandle {
    Flow getFlow();

    void onDestroy();

    void release();
}
