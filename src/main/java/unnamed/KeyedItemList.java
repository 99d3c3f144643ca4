package unnamed;

import java.util.List;

/**
 * Pairs a DefaultsHolder3 key with its list of items.
 */
public final class KeyedItemList implements ItemGroup {
    public final DefaultsHolder3 key;
    public final List items;

    public KeyedItemList(DefaultsHolder3 key, List items) {
        this.key = key;
        this.items = items;
    }
    public final List getItems() {
        return this.items;
    }
    public final DefaultsHolder3 getKey() {
        return this.key;
    }
}
