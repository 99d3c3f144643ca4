/*
 * Iterates a persistent map in link order: each MapEntry stores the key of its successor, so next
 * looks up the current key in backingMap and follows nextKey. hasNext compares the number of
 * entries returned with the map size, and a mod-count snapshot detects changes made outside this
 * iterator. remove goes through the mutable map view, then refreshes the snapshot and adjusts the
 * count so iteration can continue.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class PersistentMapIterator implements Iterator, MarkerInterface6 {
    public Object nextKey;
    public Object lastKey;
    public boolean canRemove;
    public final PersistentMapEditor map;
    public int returned;
    public int expectedModCount;

    public PersistentMapIterator(Object obj, PersistentMapEditor map) {
        this.nextKey = obj;
        this.map = map;
        this.lastKey = SettingsDefaults.NONE;
        this.expectedModCount = map.backingMap.modCount;
    }

    @Override
    public final MapEntry next() {
        PersistentMapEditor map = this.map;
        // Outside changes are detected before hasNext, so they surface as
        // ConcurrentModificationException rather than NoSuchElementException.
        if (map.backingMap.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.lastKey = this.nextKey;
        this.canRemove = true;
        this.returned++;
        Object o = map.backingMap.get(this.lastKey);
        // A key reached by link but absent on lookup is reported as a changed hash code.
        if (o == null) {
            throw new ConcurrentModificationException("Hash code of a key (" + this.nextKey
                    + ") has changed after it was added to the persistent map.");
        }
        MapEntry entry = (MapEntry) o;
        this.nextKey = entry.nextKey;
        return entry;
    }

    @Override
    public final boolean hasNext() {
        return this.returned < this.map.backingMap.getSize();
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        Object obj = this.lastKey;
        PersistentMapEditor map = this.map;
        MapOps.asMutableMap(map).remove(obj);
        // Clearing these blocks a second remove until next is called again.
        this.lastKey = null;
        this.canRemove = false;
        this.expectedModCount = map.backingMap.modCount;
        // Keeps the count in step with the smaller map: with 5 entries and 2 returned, a remove
        // leaves 1 of 4 returned, so 3 remain.
        this.returned--;
    }
}
