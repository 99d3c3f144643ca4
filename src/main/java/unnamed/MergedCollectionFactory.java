/*
 * Builds a merged adapter from the header part followed by the footer part, and starts its
 * cachedCount at -1.
 */
package unnamed;

public final class MergedCollectionFactory extends AdapterFactory {
    public HeaderPart header;
    public FooterPart footer;

    @Override
    public final Adapter createAdapter() {
        ItemList items = new ItemList(2);
        items.add(this.header);
        items.add(this.footer);
        MergedAdapter mergedAdapter = new MergedAdapter(items, 0);
        mergedAdapter.cachedCount = -1;
        return mergedAdapter;
    }
}
