/*
 * Holds an ArrayList and returns the same list from getItems, without copying it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListWrapper implements ItemsContainer {
    public final ArrayList items;

    public ListWrapper(ArrayList arrayList) {
        this.items = arrayList;
    }

    public final List getItems() {
        return this.items;
    }
}
