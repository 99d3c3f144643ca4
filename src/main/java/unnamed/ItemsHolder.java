/*
 * Holds a list given at construction and returns that same reference from getItems.
 */
package unnamed;

import java.util.List;

public final class ItemsHolder {

    public final List items;

    public ItemsHolder(List items) {
        this.items = items;
    }

    public final List getItems() {
        return this.items;
    }
}
