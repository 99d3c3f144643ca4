/*
 * Implements Map without hashing: keys sit at even positions of one array, each followed by its
 * value, and a null array stands for an empty map. Every lookup goes through indexOfKey, a linear
 * scan of the even slots, so get, put, containsKey and remove all take time in proportion to size.
 * Adding or removing a pair replaces the array with a copy two slots longer or shorter, while
 * updating an existing key writes in place. Null keys and values are rejected on insertion, and
 * the three views are unmodifiable collections built at call time in pair order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Map backed by a flat array of alternating keys and values.
 */
public final class ArrayMap2 implements Map {
   /**
    * Holds key, value, key, value and so on; null and a zero-length array both mean empty, and
    * this class's own writers keep the length even.
    */
   public Object[] entries;

   /**
    * Returns the even index of a key equal to the argument, or -1 for a null key, an empty map or
    * no match. Only even slots are compared, so a value equal to the key never matches. Example:
    * for entries [a, 1, b, 2], key b gives 2.
    */
   public final int indexOfKey(Object key) {
      if(!this.isEmpty() && key != null) {
         int index = 0;

         while(true) {
            Object[] current = this.entries;
            if(index >= current.length) {
               return -1;
            }

            if(key.equals(current[index])) {
               return index;
            }

            index += 2;
         }
      } else {
         return -1;
      }
   }

   @Override
   public final void clear() {
      this.entries = null;
   }

   @Override
   public final boolean containsKey(Object key) {
      int index = this.indexOfKey(key);
      boolean found = true;
      if(index < 0) {
         found = false;
      }

      return found;
   }

   @Override
   public final boolean containsValue(Object value) {
      boolean empty = this.isEmpty();
      int index = -1;
      int match = -1;
      // Only odd slots, starting at 1, are compared, so keys are never matched here; a null value
      // is reported absent.
      if(!empty && value != null) {
         for(int position = 1; position < ((Object[])this.entries).length; position += 2) {
            if(value.equals(((Object[])this.entries)[position])) {
               match = position;
               break;
            }
         }

         index = match;
      }

      boolean found;
      if(index >= 0) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   @Override
   public final Set entrySet() {
      if(this.isEmpty()) {
         return Collections.EMPTY_SET;
      } else {
         LinkedHashSet set = new LinkedHashSet();

         for(int index = 0; index < ((Object[])this.entries).length; index += 2) {
            // Each entry is built from this map and the key's even index, not from a copied key
            // and value.
            set.add(new ArrayMapEntry(this, index));
         }

         return Collections.unmodifiableSet(set);
      }
   }

   @Override
   public final Object get(Object key) {
      int index = this.indexOfKey(key);
      Object value;
      if(index >= 0) {
         Object[] current = this.entries;
         value = current[index + 1];
      } else {
         value = null;
      }

      return value;
   }

   @Override
   public final boolean isEmpty() {
      Object[] current = this.entries;
      return current == null || ((Object[])current).length == 0;
   }

   @Override
   public final Set keySet() {
      if(this.isEmpty()) {
         return Collections.EMPTY_SET;
      } else {
         LinkedHashSet set = new LinkedHashSet();

         for(int index = 0; index < ((Object[])this.entries).length; index += 2) {
            set.add(((Object[])this.entries)[index]);
         }

         return Collections.unmodifiableSet(set);
      }
   }

   @Override
   public final Object put(Object key, Object value) {
      // A null key or value throws NullPointerException before anything changes.
      if(key != null && value != null) {
         if(this.entries == null) {
            Object[] created = new Object[]{key, value};
            this.entries = created;
            return null;
         } else {
            // Example: with entries [a, 1], put(b, 2) copies into a four-slot array giving [a, 1,
            // b, 2] and returns null, while put(a, 3) overwrites slot 1 in place and returns 1.
            int index = this.indexOfKey(key);
            if(index < 0) {
               Object[] current = this.entries;
               int length = current.length;
               Object[] grown = new Object[length + 2];
               System.arraycopy(current, 0, grown, 0, length);
               grown[length] = key;
               grown[length + 1] = value;
               this.entries = grown;
               return null;
            } else {
               Object[] current = this.entries;
               Object previous = current[index + 1];
               current[index + 1] = value;
               return previous;
            }
         }
      } else {
         throw new NullPointerException("Key or value must not be null.");
      }
   }

   @Override
   public final void putAll(Map otherMap) {
      Object[] current = this.entries;
      if(current != null && current.length != 0) {
         // When pairs already exist, a worst-case array of the current length plus two slots per
         // incoming entry is filled, then trimmed; length counts the slots filled so far.
         int nextLength = current.length;
         Object[] merged = new Object[(otherMap.size() << 1) + nextLength];
         System.arraycopy(this.entries, 0, merged, 0, nextLength);
         int length = nextLength;

         Object[] result;
         for(Iterator iterator = otherMap.entrySet().iterator(); iterator.hasNext(); length = nextLength) {
            Map.Entry entry = (Map.Entry)iterator.next();
            if(entry.getKey() != null && entry.getValue() != null) {
               // indexOfKey searches this.entries, whose pairs are the same prefix as merged, so a
               // found index addresses the same slot in merged.
               int keyIndex = this.indexOfKey(entry.getKey());
               if(keyIndex >= 0) {
                  merged[keyIndex + 1] = entry.getValue();
                  nextLength = length;
               } else {
                  keyIndex = length + 1;
                  merged[length] = entry.getKey();
                  merged[keyIndex] = entry.getValue();
                  nextLength = keyIndex + 1;
               }
            } else {
               throw new NullPointerException("Key or value must not be null.");
            }
         }

         result = merged;
         // Example: entries [a, 1] and other map {a=9, b=2} give a six-slot merged array; a is
         // updated at slot 1, b goes to slots 2 and 3, and length 4 trims the result to [a, 9, b,
         // 2].
         if(length < merged.length) {
            result = new Object[length];
            System.arraycopy(merged, 0, result, 0, length);
         }

         this.entries = result;
      } else {
         // With no current pairs, the array gets exactly two slots per entry and is filled in the
         // other map's iteration order with no duplicate check.
         this.entries = new Object[otherMap.size() << 1];
         Iterator iterator = otherMap.entrySet().iterator();

         int position = 0;
         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            if(entry.getKey() != null && entry.getValue() != null) {
               Object[] target = this.entries;
               int valueIndex = position + 1;
               target[position] = entry.getKey();
               target = this.entries;
               position += 2;
               target[valueIndex] = entry.getValue();
            } else {
               throw new NullPointerException("Key or value must not be null.");
            }
         }

      }
   }

   @Override
   public final Object remove(Object key) {
      int index = this.indexOfKey(key);
      if(index < 0) {
         return null;
      } else {
         Object[] current = this.entries;
         Object removed = current[index + 1];
         int length = current.length;
         // Removing the last pair sets entries to null rather than to a zero-length array.
         if(length == 2) {
            this.entries = null;
            return removed;
         } else {
            // Copies the slots before the pair, then the slots after it, closing the gap. Example:
            // removing b from [a, 1, b, 2, c, 3] (index 2) gives [a, 1, c, 3].
            Object[] shrunk = new Object[length - 2];
            System.arraycopy(current, 0, shrunk, 0, index);
            System.arraycopy(this.entries, index + 2, shrunk, index, length - index - 2);
            this.entries = shrunk;
            return removed;
         }
      }
   }

   @Override
   public final int size() {
      Object[] current = this.entries;
      int size;
      if(current == null) {
         size = 0;
      } else {
         size = current.length >> 1;
      }

      return size;
   }

   @Override
   public final Collection values() {
      if(this.isEmpty()) {
         // An empty map returns the shared empty set even though the declared type is Collection.
         return Collections.EMPTY_SET;
      } else {
         ArrayList list = new ArrayList(this.entries.length >> 1);

         for(int index = 1; index < ((Object[])this.entries).length; index += 2) {
            list.add(((Object[])this.entries)[index]);
         }

         return Collections.unmodifiableList(list);
      }
   }
}
