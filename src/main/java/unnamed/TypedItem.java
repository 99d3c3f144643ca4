/*
 * Item provider that wraps a preview item; the constructor always sets its type to
 * AppUseCasePreview2.
 */
package unnamed;

public final class TypedItem implements ItemProvider {
    public final PreviewItem item;
    public final ItemType type;

    public TypedItem(PreviewItem item) {
        this.item = item;
        this.type = ItemType.AppUseCasePreview2;
    }

    @Override
    public final PreviewItem getItem() {
        return this.item;
    }

    @Override
    public final ItemType getType() {
        return this.type;
    }
}
