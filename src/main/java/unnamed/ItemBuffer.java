/*
 * Pairs a mutable count of available items with an initially empty item list.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {
    public int availableItems;
    public final ArrayList items;

    public ItemBuffer(int availableItems) {
        this.availableItems = availableItems;
        this.items = new ArrayList(0);
    }
}
