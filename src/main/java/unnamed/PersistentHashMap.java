/*
 * Hash map whose root MapNode and entry count are fixed at construction. Lookups hash the key,
 * using 0 for null, and descend from the root at shift 0. without passes the key and operation to
 * the root's update and wraps any new node in a fresh map. builder starts a
 * PersistentHashMapBuilder from this map.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public class PersistentHashMap extends AbstractMap implements ActionSource {
   public static final PersistentHashMap EMPTY = new PersistentHashMap(MapNode.EMPTY, 0);
   public final MapNode root;
   public final int size;

   public PersistentHashMap(MapNode root, int size) {
      super(0);
      this.root = root;
      this.size = size;
   }

   @Override
   public final Set getEntries() {
      return new EntrySet(this);
   }

   @Override
   public final Set getKeySetView() {
      return new KeySetView(this);
   }

   @Override
   public final int countEntries() {
      return this.size;
   }

   @Override
   public boolean containsKey(Object key) {
      int hash;
      if (key != null) {
         hash = key.hashCode();
      } else {
         hash = 0;
      }

      return this.root.containsKey(hash, 0, key);
   }

   @Override
   public final Collection getValuesView() {
      return new MapValuesView(this, 2);
   }

   @Override
   public PersistentHashMapBuilder builder() {
      return new PersistentHashMapBuilder(this);
   }

   public final PersistentHashMap without(Object key, ObjectPair operation) {
      int hash;
      if (key != null) {
         hash = key.hashCode();
      } else {
         hash = 0;
      }

      NodeUpdate update = this.root.update(hash, 0, key, operation);
      // A null update means the root was left unchanged, so this same instance is returned with
      // its size as is.
      if (update == null) {
         return this;
      }
      // The size is adjusted by the update's delta; for example, 5 plus -1 gives 4.
      return new PersistentHashMap((MapNode)update.node, this.size + update.sizeDelta);
   }

   @Override
   public Object get(Object key) {
      int hash;
      if (key != null) {
         hash = key.hashCode();
      } else {
         hash = 0;
      }

      return this.root.get(hash, 0, key);
   }
}
