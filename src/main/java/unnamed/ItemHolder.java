/*
 * Wraps an ItemSource in a BaseHandle subtype.
 */
package unnamed;

public final class ItemHolder extends BaseHandle {
    public final ItemSource source;

    public ItemHolder(ItemSource itemSource) {
        this.source = itemSource;
    }
}
