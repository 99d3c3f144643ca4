/*
 * Presents the keys of a NavigableMap as a NavigableSet. Each lookup delegates to the map's
 * matching key method, and every range or descending view wraps the derived map in a new view that
 * keeps the same owner bucket. The one-bound SortedSet forms make headSet exclusive, tailSet
 * inclusive, and subSet inclusive at the start and exclusive at the end. Polling reads the first
 * element of an ascending or descending iterator and removes it through that same iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableKeyView extends AbstractNavigableView implements NavigableSet {
    public final Bucket owner;

    public NavigableKeyView(Bucket bucket, NavigableMap navigableMap) {
        super(bucket, navigableMap);
        this.owner = bucket;
    }

    @Override
    public final NavigableMap getMap() {
        // Exposes the map held by the superclass as a NavigableMap for all the delegating methods
        // below.
        return (NavigableMap) (SortedMap) this.map;
    }

    @Override
    public final Object ceiling(Object obj) {
        return getMap().ceilingKey(obj);
    }

    @Override
    public final Iterator descendingIterator() {
        // Builds a fresh descending view on each call and iterates it, so the iterator walks the
        // keys from highest to lowest.
        return ((KeySetView) descendingSet()).iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        NavigableMap descendingMap = getMap().descendingMap();
        return new NavigableKeyView(this.owner, descendingMap);
    }

    @Override
    public final Object floor(Object obj) {
        return getMap().floorKey(obj);
    }

    @Override
    public final SortedSet headSet(Object obj) {
        return headSet(obj, false);
    }

    @Override
    public final Object higher(Object obj) {
        return getMap().higherKey(obj);
    }

    @Override
    public final Object lower(Object obj) {
        return getMap().lowerKey(obj);
    }

    @Override
    public final Object pollFirst() {
        // Returns null on an empty view; otherwise the smallest key is read and then removed
        // through the iterator, which must support remove.
        PdfPageIterator pdfPageIterator = (PdfPageIterator) iterator();
        if (!pdfPageIterator.hasNext()) {
            return null;
        }
        Object next = pdfPageIterator.next();
        pdfPageIterator.remove();
        return next;
    }

    @Override
    public final Object pollLast() {
        // Mirrors pollFirst using the descending iterator, so the largest key is returned and
        // removed.
        Iterator descendingIterator = descendingIterator();
        if (!descendingIterator.hasNext()) {
            return null;
        }
        Object next = descendingIterator.next();
        descendingIterator.remove();
        return next;
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        return subSet(fromElement, true, toElement, false);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return tailSet(obj, true);
    }

    @Override
    public final NavigableSet headSet(Object toElement, boolean inclusive) {
        NavigableMap headMap = getMap().headMap(toElement, inclusive);
        return new NavigableKeyView(this.owner, headMap);
    }

    @Override
    public final NavigableSet subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        NavigableMap subMap = getMap().subMap(fromElement, fromInclusive, toElement, toInclusive);
        return new NavigableKeyView(this.owner, subMap);
    }

    @Override
    public final NavigableSet tailSet(Object fromElement, boolean inclusive) {
        NavigableMap tailMap = getMap().tailMap(fromElement, inclusive);
        return new NavigableKeyView(this.owner, tailMap);
    }
}
