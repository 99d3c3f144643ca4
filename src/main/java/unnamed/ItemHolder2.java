/*
 * Immutable ItemSource that exposes one CallResult through getItem.
 */
package unnamed;

public final class ItemHolder2 implements ItemSource {
    public final CallResult item;

    public ItemHolder2(final CallResult item) {
        this.item = item;
    }

    public final CallResult getItem() {
        return this.item;
    }
}
