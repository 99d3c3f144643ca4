/*
 * Presents the keys of a map from keys to collections as a removable set that belongs to a
 * MultimapBase. Lookups, equality, hashing and size go straight to the map or its keySet.
 * Iteration wraps the map's entry-set iterator in a PdfPageIterator, and clear uses that iterator
 * too. Removing a key clears its collection and lowers the owner's totalSize by the number of
 * values dropped.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class KeySetView extends AbstractRemovableSet {
   public final Map map;
   public final MultimapBase owner;

   public KeySetView(MultimapBase owner, Map map) {
      super();
      this.owner = owner;
      // Throws NullPointerException before the field is set when map is null.
      map.getClass();
      this.map = map;
   }

   @Override
   public final void clear() {
      // Empties the map one entry at a time through the iterator's remove and does not call
      // map.clear().
      Iterator iterator = this.iterator();

      while (true) {
         PdfPageIterator entries = (PdfPageIterator) iterator;
         if (!entries.hasNext()) {
            break;
         }

         entries.next();
         entries.remove();
      }

   }

   @Override
   public final boolean contains(Object key) {
      return this.map.containsKey(key);
   }

   @Override
   public final boolean containsAll(Collection keys) {
      return this.map.keySet().containsAll(keys);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Equal to itself or to any object that the map's keySet equals, which keeps equals
      // consistent with hashCode.
      if (this != other && !this.map.keySet().equals(other)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.map.keySet().hashCode();
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return new PdfPageIterator(this, this.map.entrySet().iterator());
   }

   @Override
   public final boolean remove(Object key) {
      Collection values = (Collection) this.map.remove(key);
      int removedCount = 0;
      boolean result;
      if (values != null) {
         int size = values.size();
         values.clear();
         this.owner.totalSize -= size;
         removedCount = size;
      }

      // A key mapped to an empty collection is still removed from the map, but the result is false
      // because no value was dropped.
      if (removedCount > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int size() {
      return this.map.size();
   }
}
