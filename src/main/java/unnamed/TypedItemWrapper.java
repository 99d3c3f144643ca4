/*
 * Exposes a ListItem as an ItemProvider whose type is always EntrySource.AppUseCasePreview3,
 * whatever the item.
 */
package unnamed;

public final class TypedItemWrapper implements ItemProvider {
    public final ListItem item;
    public final EntrySource type;


    public TypedItemWrapper(final ListItem item) {
        this.item = item;
        this.type = EntrySource.AppUseCasePreview3;
    }

    @Override
    public final ListItem getItem() {
        return item;
    }

    @Override
    public final EntrySource getType() {
        return type;
    }
}
