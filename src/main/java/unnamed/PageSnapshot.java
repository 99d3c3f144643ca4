/*
 * Holds one page of items with its count, offset and title, all fixed at construction. getItems
 * returns the same list object the constructor received, so changes to that list show through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PageSnapshot implements ItemGroup2 {
    public final int count;

    public final ArrayList items;
    public final int offset;
    public final String title;

    public PageSnapshot(int count, int offset, String title, ArrayList items) {
        this.items = items;
        this.count = count;
        this.offset = offset;
        this.title = title;
    }

    public final int getCount() {
        return this.count;
    }

    public final List getItems() {
        return this.items;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getOffset() {
        return this.offset;
    }
}
