/*
 * Pairs a list of items with the boolean hasMore, both fixed at construction.
 */
package unnamed;

import java.util.List;

public final class ItemsHolder2 {
    public final List items;
    public final boolean hasMore;

    public ItemsHolder2(List items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }
}
