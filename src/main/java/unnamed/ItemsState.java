package unnamed;

import java.util.List;

/**
 * Holds the list of items given at construction.
 */
public final class ItemsState implements ContentState {
    public final List items;

    public ItemsState(List items) {
        this.items = items;
    }

    public final List getItems() {
        return this.items;
    }
}
