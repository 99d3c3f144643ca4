/*
 * Stores the list given at construction and returns that same reference from getItems.
 */
package unnamed;

import java.util.List;

public final class ItemsHolder5 implements ItemsSource {

    public final List items;

    public ItemsHolder5(List list) {
        this.items = list;
    }

    public final List getItems() {
        return this.items;
    }
}
