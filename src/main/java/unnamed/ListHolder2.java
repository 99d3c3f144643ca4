/*
 * Holder for a list that is set once and returned as-is by getItems.
 */
package unnamed;

import java.util.List;

public final class ListHolder2 {

    public final List items;

    public ListHolder2(List items) {
        this.items = items;
    }

    public final List getItems() {
        return this.items;
    }
}
