/*
 * Holds a name and a list of entries, with a static default index of zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedItemList {
    public static final int DEFAULT_INDEX;
    public final List<ListEntry> items;
    public final String name;

    public NamedItemList(String name, List<ListEntry> items) {
        this.name = name;
        // The list is stored as passed, not copied.
        this.items = items;
    }

    static {
        DEFAULT_INDEX = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }
}
