/*
 * A read-only Map over a PersistentHashMapNode whose stored values are MapEntry objects, so get
 * unwraps entry.value from the entry. Size and key lookup go straight to the table. The entry, key
 * and value views are new collection objects, told apart only by the int mode passed with this
 * map. equals shortcuts to a structural root comparison when the other map is one of four known
 * persistent or builder forms, picking the PredicateSwitch that fits that form, and otherwise
 * falls back to the superclass comparison.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class EmptyPersistentMap extends AbstractReadOnlyMap implements MutableStringMap {
   public final PersistentHashMapNode table;
   public final Object valueFactory;
   public final Object keyFactory;
   /**
    * Shared instance built on PersistentHashMapNode.EMPTY, with SettingsDefaults.INSTANCE as both
    * the key and the value factory.
    */
   public static final EmptyPersistentMap EMPTY = new EmptyPersistentMap(SettingsDefaults.INSTANCE, SettingsDefaults.INSTANCE, PersistentHashMapNode.EMPTY);

   public EmptyPersistentMap(Object keyFactory, Object valueFactory, PersistentHashMapNode table) {
      super(0);
      this.keyFactory = keyFactory;
      this.valueFactory = valueFactory;
      this.table = table;
   }

   @Override
   public final Set getEntries() {
      return new MapViewCollection(this, 0);
   }

   @Override
   public final Set getKeySetView() {
      return new MapViewCollection(this, 1);
   }

   @Override
   public final int countEntries() {
      // The count is read from the table on each call rather than kept in a field of this map.
      return this.table.size();
   }

   @Override
   public final boolean containsKey(Object key) {
      return this.table.containsKey(key);
   }

   @Override
   public final Collection getValuesView() {
      return new ValuesCollection(this, 3);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof Map)) {
         return false;
      } else if (this.countEntries() != ((Map) other).size()) {
         return false;
      } else {
         Map map = (Map) other;
         // Each known map type has its own PredicateSwitch, because its root holds links, builder
         // links, values or builder values, and the comparison must read both sides the same way.
         if (map instanceof EmptyPersistentMap) {
            return this.table.root.equalsWith(((EmptyPersistentMap) other).table.root, PredicateSwitch.LINK_TO_LINK);
         } else if (map instanceof PersistentMapEditor) {
            return this.table.root.equalsWith(((PersistentMapEditor) other).backingMap.root, PredicateSwitch.LINK_TO_BUILDER_LINK);
         } else if (map instanceof PersistentHashMapNode) {
            return this.table.root.equalsWith(((PersistentHashMapNode) other).root, PredicateSwitch.LINK_TO_VALUE);
         } else if (map instanceof HashMapBuilder) {
            return this.table.root.equalsWith(((HashMapBuilder) other).root, PredicateSwitch.LINK_TO_BUILDER_VALUE);
         } else {
            return super.equals(other);
         }
      }
   }

   @Override
   public final Object get(Object key) {
      MapEntry entry = (MapEntry) this.table.get(key);
      // A missing key and an entry whose value is null both give null, so callers can't tell them
      // apart without containsKey.
      return entry != null ? entry.value : null;
   }
}
