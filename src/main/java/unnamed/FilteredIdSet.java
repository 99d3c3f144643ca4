/*
 * Keeps the source of an ItemSource2 and collects into an IdSet2 the ids of the children returned
 * by collectChildren(4, ...) that possibleIds contains. The set is sized for the case where every
 * child passes.
 */
package unnamed;

import java.util.List;

public final class FilteredIdSet {
    public final SourceSet source;
    public final IdSet2 filtered;

    public FilteredIdSet(ItemSource2 itemSource, IdFilter possibleIds) {
        this.source = itemSource.source;
        List items = ItemSource2.collectChildren(4, itemSource);
        this.filtered = new IdSet2(items.size());
        int size = items.size();

        for (int i = 0; i < size; i++) {
            ItemSource2 item = (ItemSource2) items.get(i);
            if (possibleIds.contains(item.id)) {
                this.filtered.add(item.id);
            }
        }
    }
}
