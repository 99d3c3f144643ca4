/*
 * Adapts a MapViewIterator to one of three views of a map, chosen by kind at construction. Every
 * kind builds the same delegate and shares the same hasNext() and remove() behaviour. Only next()
 * differs, in what it builds from the delegate's current position.
 */
package unnamed;

import java.util.Iterator;

// kind 0 yields entries, kind 1 yields keys, any other kind yields values
public final class TypedIterator implements Iterator, MappedMarker {
    public final int kind;
    public final MapViewIterator delegate;

    public TypedIterator(MapView mapView, int n) {
        this.kind = n;
        // Cases 1 and 2 and the default all build an identical delegate from the view's owner and
        // the view.
        switch (n) {
            case 1: {
                this.delegate = new MapViewIterator(mapView.owner, mapView);
                return;
            }
            case 2: {
                this.delegate = new MapViewIterator(mapView.owner, mapView);
                return;
            }
            default: {
                this.delegate = new MapViewIterator(mapView.owner, mapView);
                return;
            }
        }
    }

    @Override
    public final boolean hasNext() {
        int n = this.kind;
        int n2 = n;
        switch (n2) {
            case 0: {
                return this.delegate.hasNext();
            }
            default: {
                return this.delegate.hasNext();
            }
            case 1: {
                return this.delegate.hasNext();
            }
        }
    }

    @Override
    public final Object next() {
        int n = this.kind;
        int n2 = n;
        switch (n2) {
            case 0: {
                MapViewIterator iterator = this.delegate;
                Entry entry = iterator.next();
                // The entry is built after next() has advanced the delegate, so currentKey already
                // refers to the entry just returned.
                return new MutableEntry(iterator.owner.storage, iterator.currentKey, entry);
            }
            case 1: {
                MapViewIterator iterator = this.delegate;
                // The returned entry is discarded; the key is read from currentKey, which the call
                // has just set.
                iterator.next();
                return iterator.currentKey;
            }
        }
        // Kinds other than 0 and 1, including 2 and negative values, return the entry's value
        // field.
        return this.delegate.next().value;
    }

    @Override
    public final void remove() {
        // Every kind removes through the same delegate, so the switch does not change what is
        // removed.
        int n = this.kind;
        int n2 = n;
        switch (n2) {
            case 0: {
                this.delegate.remove();
                return;
            }
            default: {
                this.delegate.remove();
                return;
            }
            case 1: {
                this.delegate.remove();
                return;
            }
        }
    }
}
