/*
 * Holds a raw list of items and a title in final fields; the constructor checks neither for null.
 */
package unnamed;

import java.util.List;

public final class ItemsWithTitle {
    public final List items;
    public final String title;

    public final List getItems() {
        return this.items;
    }

    public final String getTitle() {
        return this.title;
    }

    public ItemsWithTitle(List items, String title) {
        this.items = items;
        this.title = title;
    }
}
