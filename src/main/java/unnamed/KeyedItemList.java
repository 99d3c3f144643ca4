package unnamed;

import java.util.List;

/**
 * Pairs a CallResult key with its list of items.
 */
public final class KeyedItemList implements ItemGroup {
    public final CallResult key;
    public final List items;

    public KeyedItemList(CallResult key, List items) {
        this.key = key;
        this.items = items;
    }
    public final List getItems() {
        return this.items;
    }
    public final CallResult getKey() {
        return this.key;
    }
}
