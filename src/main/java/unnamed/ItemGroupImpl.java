/*
 * Holds an array of items and returns that same array, not a copy.
 */
package unnamed;

public final class ItemGroupImpl implements ItemGroup2 {
    public final Item2[] items;

    public ItemGroupImpl(Item2[] items) {
        this.items = items;
    }

    public final Item2[] getItems() {
        return this.items;
    }
}
