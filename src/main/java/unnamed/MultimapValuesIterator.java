/*
 * Walks the values of a MultimapStore by stepping through its map entries and, within each entry,
 * through that entry's collection. The current key, collection and value iterator form shared
 * state between next() and remove(). remove() keeps the store's map and its totalSize count in
 * step with each value it deletes.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultimapValuesIterator implements Iterator {
    public final Iterator entryIterator;
    public Object currentKey;
    public Collection currentCollection;
    public Iterator valueIterator;
    public final MultimapStore multimap;

    public MultimapValuesIterator(MultimapStore multimapStore) {
        this.multimap = multimapStore;
        this.entryIterator = multimapStore.map.entrySet().iterator();
        this.currentKey = null;
        this.currentCollection = null;
        // Starting with an empty value iterator makes the first next() advance to the first entry.
        this.valueIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public boolean hasNext() {
        return this.entryIterator.hasNext() || this.valueIterator.hasNext();
    }

    @Override
    public Object next() {
        // Moves to the next entry only once the current collection is exhausted.
        if (!this.valueIterator.hasNext()) {
            Map.Entry entry = (Map.Entry)this.entryIterator.next();
            this.currentKey = entry.getKey();
            this.currentCollection = (Collection)entry.getValue();
            this.valueIterator = this.currentCollection.iterator();
        }
        return this.valueIterator.next();
    }

    @Override
    public void remove() {
        this.valueIterator.remove();
        Collection collection = this.currentCollection;
        Objects.requireNonNull(collection);
        // When a key's last value goes, its entry is removed too, so the map keeps no empty
        // collection for it.
        boolean bl = ((Collection)((Object)collection)).isEmpty();
        if (bl) {
            this.entryIterator.remove();
        }
        // Decrements the count once for each removed value.
        int n = this.multimap.totalSize + -1;
        this.multimap.totalSize = n;
    }
}
