/*
 * Key-set view of a PersistentHashMap. Size and membership are answered by the map on each call,
 * and iteration starts at the map's trie root.
 */
package unnamed;

import java.util.Iterator;

public final class ViewKeySet extends AbstractSetBase implements KeySet {
   public final PersistentHashMap map;

   public ViewKeySet(PersistentHashMap map) {
      super(0);
      this.map = map;
   }

   @Override
   public final int getSize() {
      return this.map.getSize();
   }

   @Override
   public final boolean contains(Object element) {
      return this.map.containsKey(element);
   }

   @Override
   public final Iterator iterator() {
      TrieNode root = this.map.d;
      // Each iterator() call builds eight new ArrayIteratorImpl slots, one per level, so separate
      // iterators get separate arrays.
      ArrayIteratorBase[] iterators = new ArrayIteratorBase[8];

      for (int level = 0; level < 8; level++) {
         iterators[level] = new ArrayIteratorImpl(0);
      }

      return new KeyIterator(root, iterators);
   }
}
