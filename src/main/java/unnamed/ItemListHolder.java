/*
 * ItemSource that wraps a given ArrayList and returns that same list instance from getItems,
 * without copying it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemListHolder implements ItemSource {
    public final ArrayList items;

    public ItemListHolder(ArrayList items) {
        this.items = items;
    }

    public final List getItems() {
        return this.items;
    }
}
