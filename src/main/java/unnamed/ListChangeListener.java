/*
 * Callback interface that receives the old and the new list when a list changes.
 */
package unnamed;

import java.util.List;

public interface ListChangeListener {
    void onListChanged(List oldList, List newList);
}
