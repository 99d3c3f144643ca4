/*
 * A list item that groups a title, a count and a list of items. The count is stored as given
 * rather than taken from items.size(), so the two can differ.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Section implements ListItem {

    public final int count;
    public final ArrayList items;
    public final String title;

    public final int getCount() {
        return count;
    }

    /**
     * Returns the stored list itself, so changes made through the result change this section.
     */
    public final List getItems() {
        return items;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * The parameter order (count, title, items) differs from the field order, so callers must
     * follow it.
     */
    public Section(int count, String title, ArrayList items) {
        super();
        this.count = count;
        this.items = items;
        this.title = title;
    }
}
