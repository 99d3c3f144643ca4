/*
 * Immutable date range source pairing a list of items with a title; the list reference is stored
 * and returned directly, not copied.
 */
package unnamed;

import java.util.List;

public final class TitledList implements DateRangeSource {

    public final List items;
    public final String title;

    public TitledList(List items, String title) {
        super();
        this.items = items;
        this.title = title;
    }

    public final List getItems() {
        return items;
    }

    public final String getTitle() {
        return title;
    }
}
