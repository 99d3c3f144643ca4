/*
 * Live entry-set view over a MapBacking: size and membership read owner.submap's entry set,
 * clearing and emptiness go to the owner, and iteration uses a PdfPageIterator over the owner.
 * Removing an entry drops its key from the owner's multimap bucket, empties the removed value
 * collection and lowers the bucket's totalSize by its size. Bulk removal and retention try the
 * parent implementation first and fall back to per-element loops when it throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class EntrySetView2 extends AbstractRemovableSet {
    public final MapBacking owner;

    public EntrySetView2(MapBacking mapBacking) {
        super();
        this.owner = mapBacking;
    }

    @Override
    public final void clear() {
        this.owner.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // A foreign or null element that makes the lookup throw counts as not contained.
        Set entries = this.owner.submap.entrySet();
        try {
            return entries.contains(obj);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.owner.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new PdfPageIterator(this.owner);
    }

    @Override
    public final boolean remove(Object obj) {
        // Only entries the view holds are removed; true is returned even when the multimap had
        // nothing under the key.
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Objects.requireNonNull(entry);
        Bucket bucket = this.owner.multimap;
        Map values = bucket.map;
        Object key = entry.getKey();
        Object removed = null;
        try {
            removed = values.remove(key);
        } catch (ClassCastException e) {
        } catch (NullPointerException e2) {
        }
        Collection collection = (Collection) removed;
        if (collection != null) {
            int size = collection.size();
            // The removed values are emptied and counted out of the total, e.g. a key with 3
            // values lowers totalSize by 3.
            collection.clear();
            bucket.totalSize -= size;
        }
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            // getClass throws NullPointerException for a null collection before delegating.
            collection.getClass();
            return super.removeAll((Collection) collection);
        } catch (UnsupportedOperationException e) {
            boolean changed = false;
            for (Object obj : collection) {
                changed |= remove(obj);
            }
            return changed;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            collection.getClass();
            return super.retainAll((Collection) collection);
        } catch (UnsupportedOperationException e) {
            // Collects keys of entries present in the view, then retains those keys on the owner,
            // so every entry under a kept key survives.
            HashSet keys = SerializationUtils.newHashSet(collection.size());
            for (Object obj : collection) {
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    keys.add(((Map.Entry) obj).getKey());
                }
            }
            return this.owner.keySet().retainAll(keys);
        }
    }

    @Override
    public final int size() {
        return this.owner.submap.size();
    }
}
