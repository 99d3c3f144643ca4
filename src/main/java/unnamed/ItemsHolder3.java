/*
 * Friends callback holding an ArrayList of items; getItems returns that same list, not a copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemsHolder3 implements FriendsCallback {
    public final ArrayList items;

    public ItemsHolder3(ArrayList items) {
        super();
        this.items = items;
    }

    public final List getItems() {
        return this.items;
    }
}
