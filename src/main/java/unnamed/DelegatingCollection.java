/*
 * Adapts one of three backing maps to the Collection interface, choosing behaviour per call by a
 * switch on mode. Reads and iteration go straight to the backing map. For mode 2, remove,
 * removeAll and retainAll first try the AbstractCollection versions, which remove through the
 * iterator, and on UnsupportedOperationException fall back to removing keys through the map
 * itself.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Values view over a backing container: mode 0 wraps a {@link GroupedValueMap},
 * mode 1 a {@link CompactMap} and mode 2 a {@link LinkedValueMap}.
 */
public final class DelegatingCollection extends AbstractCollection {
  /**
   * Any value other than 0 or 1 takes the LinkedValueMap path in clear, iterator and size.
   */
  public final int mode;
  
  public final Object target;
  
  /**
   * Accepts any mode; the caller must pass a target whose type matches it, or the casts below
   * throw.
   */
  public DelegatingCollection(int mode, Serializable target) {
    this.mode = mode;
    this.target = target;
  }
  
  public DelegatingCollection(LinkedValueMap map) {
    this.mode = 2;
    this.target = map;
  }
  
  @Override
  public final void clear() {
    switch (mode) {
      // Mode 0 clears every group through clearAll.
      case 0:
        ((GroupedValueMap) target).clearAll();
        return;
      case 1:
        ((CompactMap) target).clear();
        return;
      default:
        ((LinkedValueMap) target).clear();
        return;
    }
  }
  
  @Override
  public boolean contains(Object o) {
    switch (mode) {
      case 0:
        // Mode 0 searches each group's collection in turn and stops at the first that holds the
        // element; mode 1 falls back to a scan through iterator().
        for (Collection collection : (Iterable<Collection>) ((GroupedValueMap) target).asMap().values()) {
          if (collection.contains(o)) {
            return true;
          }
        }
        return false;
      case 2:
        return ((LinkedValueMap) target).containsValue(o);
      default:
        return super.contains(o);
    }
  }
  
  @Override
  public boolean isEmpty() {
    switch (mode) {
      // Modes 0 and 1 answer through size() == 0.
      case 2:
        return ((LinkedValueMap) target).isEmpty();
      default:
        return super.isEmpty();
    }
  }
  
  @Override
  public final Iterator iterator() {
    switch (mode) {
      case 0:
        return new GroupedValueIterator((GroupedValueMap) target);
      case 1: {
        CompactMap compactMap = (CompactMap) target;
        // When the compact map already has a full delegate map, its values are iterated directly;
        // otherwise a CompactMapIterator over the compact storage is used.
        Map map = compactMap.delegateOrNull();
        return map != null ? map.values().iterator() : new CompactMapIterator(compactMap, 2);
      }
      default: {
        // Wraps the entry iterator so that only values are yielded.
        Iterator it = ((LinkedValueMap) target).entrySet().iterator();
        return new EntryValueIterator(it);
      }
    }
  }
  
  @Override
  public boolean remove(Object o) {
    switch (mode) {
      case 2: {
        LinkedValueMap map = (LinkedValueMap) target;
        try {
          return super.remove(o);
        } catch (UnsupportedOperationException unsupportedOperationException) {
          Iterator iterator = map.entrySet().iterator();
          while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Compares with Equality.isEqual and removes only the first matching entry, so
            // duplicate values need repeated calls.
            if (Equality.isEqual(o, entry.getValue())) {
              map.remove(entry.getKey());
              return true;
            }
          }
          return false;
        }
      }
      default:
        return super.remove(o);
    }
  }
  
  @Override
  public boolean removeAll(Collection collection) {
    switch (mode) {
      case 2: {
        LinkedValueMap map = (LinkedValueMap) target;
        try {
          // Unlike remove, the fallback removes every entry whose value is in the collection.
          return super.removeAll(collection);
        } catch (UnsupportedOperationException unsupportedOperationException) {
          // Fall back to removing the keys whose values are in the collection.
          HashSet keys = new HashSet<>();
          for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (collection.contains(entry.getValue())) {
              keys.add(entry.getKey());
            }
          }
          return map.keySet().removeAll(keys);
        }
      }
      default:
        return super.removeAll(collection);
    }
  }
  
  @Override
  public boolean retainAll(Collection collection) {
    switch (mode) {
      case 2: {
        LinkedValueMap map = (LinkedValueMap) target;
        try {
          // Keeps only entries whose value is in the collection; for {a=1, b=2, c=1}, retainAll of
          // [1] keeps a and c and returns true.
          return super.retainAll(collection);
        } catch (UnsupportedOperationException unsupportedOperationException) {
          // Fall back to keeping only the keys whose values are in the collection.
          HashSet keys = new HashSet<>();
          for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (collection.contains(entry.getValue())) {
              keys.add(entry.getKey());
            }
          }
          return map.keySet().retainAll(keys);
        }
      }
      default:
        return super.retainAll(collection);
    }
  }
  
  @Override
  public final int size() {
    switch (mode) {
      case 0:
        // Mode 0 reads the cached totalSize field instead of summing the groups.
        return ((GroupedValueMap) target).totalSize;
      case 1:
        return ((CompactMap) target).size();
      default:
        // Mode 2 counts the map's delegate.
        return ((LinkedValueMap) target).delegate.size();
    }
  }
}
