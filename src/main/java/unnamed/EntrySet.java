/*
 * Entry-set view over a PersistentHashMap. Size and membership query the map directly, and
 * iteration walks the map's trie from its root.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends AbstractSetBase implements EntrySetMarker {
    public final PersistentHashMap map;

    public EntrySet(PersistentHashMap map) {
        super(0);
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.countEntries();
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) element;
        Object key = entry.getKey();
        PersistentHashMap persistentHashMap = this.map;
        Object obj = persistentHashMap.get(key);
        // A non-null stored value is compared with equals. A null stored value matches only an
        // entry whose value is null and whose key is actually present, which tells a null mapping
        // apart from an absent key. Example: for map {a=null}, entry (a,null) gives true and entry
        // (b,null) gives false.
        return obj != null ? obj.equals(entry.getValue()) : entry.getValue() == null && persistentHashMap.containsKey(entry.getKey());
    }

    @Override
    public final Iterator iterator() {
        TrieNode root = this.map.root;
        // Eight node iterators are made up front and handed to EntryIterator together with the
        // root.
        ArrayIteratorBase[] iterators = new ArrayIteratorBase[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new TrieNodeEntriesIterator();
        }
        return new EntryIterator(root, iterators);
    }
}
