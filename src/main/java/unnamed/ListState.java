/*
 * Read-only view of a list's progress: whether it is ready, whether it has finished, and its
 * current items.
 */
package unnamed;

import java.util.List;

public interface ListState {

    boolean isReady();

    boolean isFinished();

    List getItems();
}
