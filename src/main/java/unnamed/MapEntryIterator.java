/*
 * Walks an ObservableMap through an underlying entry iterator and yields entries, keys or values
 * depending on kind. It reads one entry ahead: nextEntry is the entry the next call will hand out,
 * and current is the one most recently handed out. remove deletes current through the map. remove
 * throws ConcurrentModificationException if the map's modCount differs from the snapshot taken at
 * construction or after this iterator's own last removal.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;

public final class MapEntryIterator implements Iterator, MutableIteratorMarker {
    // 0 yields entries, 1 yields keys, anything else yields values.
    public final int kind;
    public final ObservableMap map;
    public final Iterator iterator;
    public Map.Entry nextEntry = null;
    public Map.Entry current = null;
    public int expectedModCount;

    public MapEntryIterator(ObservableMap map, Iterator iterator, int kind) {
        this.kind = kind;
        this.map = map;
        this.iterator = iterator;
        this.expectedModCount = map.currentState().modCount;
        // Loads the first entry into nextEntry so that hasNext is accurate before any call to
        // next. current stays null, so calling remove before next throws IllegalStateException.
        this.advance();
    }

    public final void advance() {
        this.current = this.nextEntry;
        // Once the underlying iterator runs out, nextEntry becomes null, which ends hasNext.
        this.nextEntry = this.iterator.hasNext() ? (Map.Entry)this.iterator.next() : null;
    }

    @Override
    public final boolean hasNext() {
        return this.nextEntry != null;
    }

    @Override
    public final Object next() {
        // The key and value cases check nextEntry before advancing. The entry case advances first
        // and then checks current, which holds the same entry. Either way, calling next past the
        // end throws IllegalStateException.
        switch (this.kind) {
            case 1: {
                Map.Entry entry = this.nextEntry;
                if (entry == null) {
                    throw new IllegalStateException();
                }
                this.advance();
                return entry.getKey();
            }
            default: {
                Map.Entry entry = this.nextEntry;
                if (entry == null) {
                    throw new IllegalStateException();
                }
                this.advance();
                return entry.getValue();
            }
            case 0: {
                this.advance();
                if (this.current == null) {
                    throw new IllegalStateException();
                }
                // The entry case returns a new IteratorEntry built from this iterator, not the raw
                // map entry.
                return new IteratorEntry(this);
            }
        }
    }

    @Override
    public final void remove() {
        if (this.map.currentState().modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Map.Entry entry = this.current;
        if (entry != null) {
            this.map.remove(entry.getKey());
            // current is cleared so a second remove without an intervening next throws
            // IllegalStateException.
            this.current = null;
            Unit unit = Unit.INSTANCE;
            // Taking a new snapshot after this removal stops the next remove from treating the
            // iterator's own change as an outside modification.
            this.expectedModCount = this.map.currentState().modCount;
            return;
        }
        throw new IllegalStateException();
    }
}
