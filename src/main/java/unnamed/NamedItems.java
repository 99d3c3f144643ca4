/*
 * Pairs a name with an ArrayList of items. getItems returns that same list object, so a caller's
 * changes to it show up here too.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NamedItems implements NamedItemsSource {

    public final ArrayList items;

    public final String name;

    public NamedItems(String name, ArrayList items) {
        this.items = items;
        this.name = name;
    }

    public final List getItems() {
        return this.items;
    }

    public final String getName() {
        return this.name;
    }
}
