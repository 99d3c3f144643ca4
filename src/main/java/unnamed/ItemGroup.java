package unnamed;

import java.util.List;

/**
 * Holds a titled list of items; both references are stored as given.
 */
public final class ItemGroup {
    public final List items;

    public final String title;

    public ItemGroup(List items, String title) {
        this.items = items;
        this.title = title;
    }
}
