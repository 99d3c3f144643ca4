/*
 * The same three fields change meaning by mode. owner is the view being served, and cursor is the
 * underlying iterator or, for pages, a queue filled at construction. current holds the last value
 * collection or entry, the delegate captured for comodification checks, or the visited set while
 * pages are collected. remove keeps the multimap's totalSize in step with each removal, and page
 * iteration rejects removal.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Iterator whose mode selects multimap entries (0), multimap keys (1),
 * a wrapped collection (2) or the pages of a PDF page tree (3).
 */
public class PdfPageIterator implements Iterator {
    public final int mode;
    /**
     * Cast per mode to MultimapAsMapView, KeySetView, WrappedCollection or PageTreeIterable.
     */
    public final Object owner;
    /**
     * In modes 0 to 2 this is the underlying iterator. In mode 3 it is an ArrayDeque of page
     * nodes.
     */
    public final Object cursor;
    /**
     * Mode 0 stores the last value collection and mode 1 the last entry; null in either means next
     * has not been called since the last remove. Mode 2 stores the delegate captured at creation.
     * Mode 3 stores the visited set during construction and null afterwards.
     */
    public Object current;

    /** Walks the page tree below the given node and queues every page node. */
    public void collectPages(ItemData itemData) {
        // The visited set exists only while the constructor runs, so this method can only be
        // called from there.
        HashSet set = (HashSet) this.current;
        SemanticKey typeKey = SemanticKey.TYPE;
        if (itemData != null) {
            // A node counts as an inner tree node if its Type is Pages or it has a Kids entry,
            // even when it has no Type.
            if (itemData.getNameValue(typeKey) == SemanticKey.PAGES || itemData.items.containsKey(SemanticKey.KIDS)) {
                ArrayList arrayList = new ArrayList();
                PdfArray kids = itemData.getArray(SemanticKey.KIDS);
                if (kids != null) {
                    int size = kids.items.size();
                    for (int i = 0; i < size; i++) {
                        // A kid that is not a dictionary is logged and left out; the rest of the
                        // walk continues.
                        BooleanBase kid = kids.getObject(i);
                        if (kid instanceof ItemData) {
                            arrayList.add((ItemData) kid);
                        } else {
                            StringBuilder sb = new StringBuilder();
                            sb.append("COSDictionary expected, but got ");
                            sb.append(kid == null ? "null" : kid.getClass().getSimpleName());
                            io.sentry.android.core.w0.l("PdfBox-Android", sb.toString());
                        }
                    }
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ItemData child = (ItemData) it.next();
                    // Only nodes that have Kids are marked visited. A loop through inner nodes is
                    // cut off, while a leaf referenced twice is queued twice.
                    if (set.contains(child)) {
                        io.sentry.android.core.w0.d("PdfBox-Android", "This page tree node has already been visited");
                    } else {
                        if (child.items.containsKey(SemanticKey.KIDS)) {
                            set.add(child);
                        }
                        // The recursion is depth-first, so pages are queued in the order of the
                        // Kids arrays.
                        collectPages(child);
                    }
                }
                return;
            }
        }
        SemanticKey pageKey = SemanticKey.PAGE;
        // A leaf is queued only if its Type is Page; anything else is logged and dropped.
        if (pageKey.equals(itemData.getNameValue(typeKey))) {
            ((ArrayDeque) this.cursor).add(itemData);
            return;
        }
        io.sentry.android.core.w0.d("PdfBox-Android", "Page skipped due to an invalid or missing type " + itemData.getNameValue(typeKey));
    }

    /**
     * Lets the wrapped collection refresh first. If its delegate is no longer the same instance
     * captured at creation, compared by identity, this throws ConcurrentModificationException.
     */
    public void checkForComodification() {
        WrappedCollection wrapped = (WrappedCollection) this.owner;
        wrapped.refreshIfEmpty();
        if (wrapped.delegate != ((Collection) this.current)) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return ((Iterator) this.cursor).hasNext();
            case 1:
                return ((Iterator) this.cursor).hasNext();
            case 2:
                checkForComodification();
                return ((Iterator) this.cursor).hasNext();
        }
        // Mode 3 is finished once the page queue is empty.
        return !((ArrayDeque) this.cursor).isEmpty();
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                Map.Entry entry = (Map.Entry) ((Iterator) this.cursor).next();
                // The entry's value collection is kept so remove can clear it and subtract its
                // size.
                this.current = (Collection) entry.getValue();
                return ((MultimapAsMapView) this.owner).wrapEntry(entry);
            case 1:
                Map.Entry entry2 = (Map.Entry) ((Iterator) this.cursor).next();
                this.current = entry2;
                return entry2.getKey();
            case 2:
                checkForComodification();
                return ((Iterator) this.cursor).next();
        }
        // Mode 3 checks for exhaustion itself, because ArrayDeque.poll returns null instead of
        // throwing.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ItemData itemData = (ItemData) ((ArrayDeque) this.cursor).poll();
        SemanticKey typeKey = SemanticKey.TYPE;
        SemanticKey type = itemData.getNameValue(typeKey);
        // A missing Type is written back onto the node as Page. Any other non-Page type throws
        // IllegalStateException.
        if (type == null) {
            itemData.setItem(typeKey, SemanticKey.PAGE);
        } else if (!SemanticKey.PAGE.equals(type)) {
            throw new IllegalStateException("Expected 'Page' but found " + type);
        }
        // The page gets the document's resource cache when a document is attached, otherwise null.
        PdfDocument pdfDocument = ((PageTreeIterable) this.owner).visitor;
        return new PdfPage(itemData, pdfDocument != null ? pdfDocument.resourceCache : null);
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                // Removing an entry subtracts its whole value count from the total. For example,
                // an entry with 3 values lowers totalSize by 3. The detached collection is then
                // cleared, and current is reset.
                StateChecks.checkState("no calls to next() since the last call to remove()", ((Collection) this.current) != null);
                ((Iterator) this.cursor).remove();
                MultimapBase multimap = ((MultimapAsMapView) this.owner).multimap;
                int size = ((Collection) this.current).size();
                multimap.totalSize -= size;
                ((Collection) this.current).clear();
                this.current = null;
                return;
            case 1:
                StateChecks.checkState("no calls to next() since the last call to remove()", ((Map.Entry) this.current) != null);
                // The value collection is read from the entry before the entry is removed.
                Collection collection = (Collection) ((Map.Entry) this.current).getValue();
                ((Iterator) this.cursor).remove();
                MultimapBase keyMultimap = ((KeySetView) this.owner).multimap;
                int size2 = collection.size();
                keyMultimap.totalSize -= size2;
                collection.clear();
                this.current = null;
                return;
            case 2:
                ((Iterator) this.cursor).remove();
                WrappedCollection wrapped = (WrappedCollection) this.owner;
                wrapped.multimap.totalSize--;
                wrapped.removeIfEmpty();
                return;
        }
        // Page iteration does not support removal.
        throw new UnsupportedOperationException();
    }

    /**
     * Pages are collected eagerly. current holds the visited set only during the walk and is
     * cleared afterwards.
     */
    public PdfPageIterator(PageTreeIterable pageTreeIterable, ItemData itemData) {
        this.mode = 3;
        this.owner = pageTreeIterable;
        this.cursor = new ArrayDeque();
        this.current = new HashSet();
        collectPages(itemData);
        this.current = null;
    }

    public PdfPageIterator(KeySetView keySetView, Iterator it) {
        this.mode = 1;
        this.cursor = it;
        this.owner = keySetView;
    }

    public PdfPageIterator(WrappedCollection wrapped) {
        this.mode = 2;
        this.owner = wrapped;
        Collection collection = wrapped.delegate;
        this.current = collection;
        // A List delegate gets a listIterator cursor; any other collection gets a plain iterator.
        this.cursor = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    /**
     * The supplied ListIterator is used as the cursor as given. Comodification is still checked
     * against the delegate captured here.
     */
    public PdfPageIterator(WrappedCollection wrapped, ListIterator listIterator) {
        this.mode = 2;
        this.owner = wrapped;
        this.current = wrapped.delegate;
        this.cursor = listIterator;
    }

    /**
     * current stays null until the first next, so calling remove before next fails the state
     * check.
     */
    public PdfPageIterator(MultimapAsMapView asMap) {
        this.mode = 0;
        this.owner = asMap;
        this.cursor = asMap.submap.entrySet().iterator();
    }
}
