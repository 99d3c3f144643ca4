/*
 * Keeps view models in insertion order. clear first tells each one to clear itself, then empties
 * the map so none remain.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ViewModelStore {
    public final LinkedHashMap map = new LinkedHashMap();

    public final void clear() {
        Iterator iterator = this.map.values().iterator();
        while (iterator.hasNext()) {
            ViewModel viewModel = (ViewModel) iterator.next();
            viewModel.clear$lifecycle_viewmodel();
        }
        this.map.clear();
    }
}
