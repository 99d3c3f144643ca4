/*
 * Holds a list fixed at construction; getItems returns that same reference.
 */
package unnamed;

import java.util.List;

public final class ItemsHolder implements ItemsHolderType {

    public final List items;

    public ItemsHolder(List list) {
        this.items = list;
    }

    public final List getItems() {
        return this.items;
    }
}
