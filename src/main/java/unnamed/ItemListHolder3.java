/*
 * Keeps the raw List given at construction and returns that same reference from getItems.
 */
package unnamed;

import java.util.List;

public final class ItemListHolder3 implements SerializableMarker {

    public final List items;

    public ItemListHolder3(List items) {
        this.items = items;
    }

    public final List getItems() {
        return items;
    }
}
