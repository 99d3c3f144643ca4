/*
 * Collection view over an EmptyPersistentMap whose kind selects an entry view (0) or a key view
 * (any other value). The size is the map's entry count for both. contains matches whole entries or
 * checks for a key. The iterator is a MapViewIterator in the matching mode.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewCollection extends BaseCollectionView {
    public final int kind;
    public final EmptyPersistentMap map;

    @Override
    public final int getSize() {
        // Entries and keys are counted the same way, since each key has exactly one entry.
        switch (kind) {
            case 0:
                return map.entryCount();
            default:
                return map.entryCount();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        // An entry is contained when the map's value for its key equals the entry's value.
        // Anything that is not a Map.Entry is never contained.
        boolean matches = false;
        switch (this.kind) {
            case 0:
                boolean found = false;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    EmptyPersistentMap map = this.map;
                    Object value = map.get(key);
                    if (value != null) {
                        matches = value.equals(entry.getValue());
                    } else {
                        // A null value only matches when the key is actually present
                        if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                            matches = true;
                        }
                    }
                    found = matches;
                }
                return found;
            default:
                // The key view asks the backing map for the key directly.
                return this.map.backingMap.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // The mode argument mirrors kind, so iteration yields entries or keys to match
                // contains.
                return new MapViewIterator(this.map, 0);
            default:
                return new MapViewIterator(this.map, 1);
        }
    }

    public MapViewCollection(EmptyPersistentMap emptyPersistentMap, int i) {
        super(0);
        this.kind = i;
        this.map = emptyPersistentMap;
    }
}
