package unnamed;

import java.util.List;

/**
 * Holds a header and the items under it; the list is kept as passed in, not copied.
 */
public final class SectionedItems implements ListSection {
    public final DefaultsHolder3 header;
    public final List items;

    public SectionedItems(DefaultsHolder3 header, List items) {
        this.header = header;
        this.items = items;
    }

    public final List getItems() {
        return this.items;
    }

    public final DefaultsHolder3 getHeader() {
        return header;
    }
}
