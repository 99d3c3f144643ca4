/*
 * Appends an ArrayList of items to the inherited b, cast to ItemList, after first calling c().
 */
package unnamed;

import java.util.ArrayList;

public final class AddItemsAction extends eul {

    public AddItemsAction(jul builder) {
        super(builder);
    }

    public final void addItems(ArrayList items) {
        c();
        ItemList.addAllItems((ItemList) this.b, items);
    }
}
