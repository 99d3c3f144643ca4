/*
 * Holds a header result and a list of items as one list section; the getters return both exactly
 * as given.
 */
package unnamed;

import java.util.List;

public final class SectionedItems implements ListSection {
    public final CallResult header;
    /**
     * Raw List, so nothing here checks the element type.
     */
    public final List items;

    public SectionedItems(CallResult header, List items) {
        this.header = header;
        this.items = items;
    }

    public final List getItems() {
        return this.items;
    }

    public final CallResult getHeader() {
        return header;
    }
}
