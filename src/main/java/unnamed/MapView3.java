/*
 * Presents a CompactMap as a live Set: kind 0 acts as its entry set and any other kind as its key
 * set. Each membership, iteration and removal call first asks the map for backingMap(). When that
 * returns a map, the call goes to that map's own entry set or key set. Otherwise it works directly
 * on the compact table and on the keys and values arrays. Changes made through the view change the
 * map, and size and clear behave the same for both kinds.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapView3 extends AbstractSet {
    public final int kind;
    public final CompactMap map;

    public MapView3(CompactMap name, int v) {
        this.kind = v;
        this.map = name;
        super();
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object key) {
        switch (this.kind) {
            case 0:
                CompactMap compactHashMap = this.map;
                Map backingMap = compactHashMap.backingMap();
                if (backingMap != null) {
                    return backingMap.entrySet().contains(key);
                }
                // An object matches only if it is a Map.Entry whose key is present and whose
                // stored value equals the entry's value under MemberDescriptor.valuesEqual. Any
                // other object gives false.
                if (key instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) key;
                    int indexOf = compactHashMap.indexOf(entry.getKey());
                    if (indexOf != -1 && MemberDescriptor.valuesEqual(compactHashMap.valuesArray()[indexOf], entry.getValue())) {
                        return true;
                    }
                }
                return false;
            default:
                // For the key view, membership is a plain containsKey on the map.
                return this.map.containsKey(key);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                CompactMap compactHashMap = this.map;
                Map backingMap = compactHashMap.backingMap();
                // MapIterator mode 1 walks entries and mode 0 walks keys, matching the two kinds
                // of view.
                return backingMap != null ? backingMap.entrySet().iterator() : new MapIterator(compactHashMap, 1);
            default:
                CompactMap compactHashMap2 = this.map;
                Map backingMap2 = compactHashMap2.backingMap();
                return backingMap2 != null ? backingMap2.keySet().iterator() : new MapIterator(compactHashMap2, 0);
        }
    }

    @Override
    public final boolean remove(Object o) {
        switch (this.kind) {
            case 0:
                CompactMap compactHashMap = this.map;
                Map backingMap = compactHashMap.backingMap();
                if (backingMap != null) {
                    return backingMap.entrySet().remove(o);
                }
                if (!(o instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) o;
                // When isAllocated() returns true, the method reports that nothing was removed
                // without probing the table.
                if (compactHashMap.isAllocated()) {
                    return false;
                }
                // The same hash seed goes to both the lookup and removeEntry, so both use one
                // bucket layout. findEntryIndex needs the key and the value to match, so an entry
                // with the right key but a different value stays in the map.
                int hashSeed = compactHashMap.hashSeed();
                Object table = compactHashMap.table;
                Objects.requireNonNull(table);
                int findEntryIndex = CharCodec.findEntryIndex(entry.getKey(), entry.getValue(), hashSeed, table, compactHashMap.entryLinks(), compactHashMap.keysArray(), compactHashMap.valuesArray());
                if (findEntryIndex == -1) {
                    return false;
                }
                compactHashMap.removeEntry(findEntryIndex, hashSeed);
                // After removeEntry, this branch itself lowers size and advances modCount by 32.
                compactHashMap.size--;
                compactHashMap.modCount += 32;
                return true;
            default:
                CompactMap compactHashMap2 = this.map;
                Map backingMap2 = compactHashMap2.backingMap();
                if (backingMap2 != null) {
                    return backingMap2.keySet().remove(o);
                }
                // A miss is detected by comparing the result with the CompactMap.NOT_FOUND
                // sentinel by identity.
                return compactHashMap2.removeByKey(o) != CompactMap.NOT_FOUND;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
