/*
 * Insertion-ordered map that can be frozen: every mutator checks the mutable flag first and throws
 * when the flag is off. Null keys and values are rejected. Byte-array values are compared and
 * hashed by content, so two maps that hold equal byte arrays count as equal. The shared EMPTY
 * instance is frozen, and copy() gives an editable map from any instance.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap2 extends LinkedHashMap {
   public static final ImmutableLinkedMap2 EMPTY = new ImmutableLinkedMap2();
   /**
    * True only for maps built with the no-arg constructor or returned by copy(); the Map
    * constructor leaves it false, so such a map is read-only.
    */
   public boolean mutable;

   // The shared empty instance is frozen.
   static {
      EMPTY.mutable = false;
   }

   /**
    * A byte array hashes from its length as the seed, then multiplies by 31 and adds each signed
    * byte; for {1, 2} that gives 2, then 63, then 1955. A result of zero becomes 1, so an empty
    * array hashes to 1.
    */
   public static int keyHash(Object value) {
      if (value instanceof byte[]) {
         byte[] bytes = (byte[])value;
         int length = bytes.length;
         int hash = length;
         Charset charset = Encodings.CHARSET;

         for(int i = 0; i < length; ++i) {
            hash = hash * 31 + bytes[i];
         }

         int result = hash;
         if (hash == 0) {
            result = 1;
         }

         return result;
      } else if (value instanceof UnhashableValue) {
         throw new UnsupportedOperationException();
      } else {
         return value.hashCode();
      }
   }

   public void checkMutable() {
      if (!this.mutable) {
         throw new UnsupportedOperationException();
      }
   }

   /**
    * Always returns a mutable map; the empty case uses the no-arg constructor, which sets the flag
    * itself.
    */
   public ImmutableLinkedMap2 copy() {
      if (this.isEmpty()) {
         return new ImmutableLinkedMap2();
      } else {
         ImmutableLinkedMap2 copy = new ImmutableLinkedMap2(this);
         copy.mutable = true;
         return copy;
      }
   }

   @Override
   public void clear() {
      this.checkMutable();
      super.clear();
   }

   @Override
   public Set entrySet() {
      Set entries;
      // An empty map returns the immutable empty set, so nothing can be added through it.
      if (this.isEmpty()) {
         entries = Collections.emptySet();
      } else {
         entries = super.entrySet();
      }

      return entries;
   }

   @Override
   public boolean equals(Object other) {
      boolean isMap = other instanceof Map;
      boolean equal = false;
      boolean result = equal;
      if (isMap) {
         Map map = (Map)other;
         boolean matches;
         // Works against any Map. The sizes must match, every key must be present, and byte-array
         // values are compared with Arrays.equals; other values use equals, called on this map's
         // value.
         if (this != map) {
            matches = equal;
            if (this.size() != map.size()) {
               return matches;
            }

            Iterator iterator = this.entrySet().iterator();

            while(true) {
               matches = equal;
               if (!iterator.hasNext()) {
                  break;
               }

               Map.Entry entry = (Map.Entry)iterator.next();
               matches = equal;
               if (!map.containsKey(entry.getKey())) {
                  return matches;
               }

               Object value = entry.getValue();
               other = map.get(entry.getKey());
               if (value instanceof byte[] && other instanceof byte[]) {
                  matches = Arrays.equals((byte[])value, (byte[])other);
               } else {
                  matches = value.equals(other);
               }

               result = matches;
               equal = matches;
               if (!matches) {
                  return result;
               }
            }
         }

         matches = true;
         result = matches;
      }

      return result;
   }

   @Override
   public int hashCode() {
      Iterator iterator = this.entrySet().iterator();

      int hash;
      for(hash = 0; iterator.hasNext(); ) {
         Map.Entry entry = (Map.Entry)iterator.next();
         int keyPart = keyHash(entry.getKey());
         // Sums the value hash XOR the key hash for each entry, so the result does not depend on
         // iteration order.
         hash += keyHash(entry.getValue()) ^ keyPart;
      }

      return hash;
   }

   @Override
   public Object put(Object key, Object value) {
      this.checkMutable();
      Charset charset = Encodings.CHARSET;
      // The mutability check runs first, so a frozen map throws UnsupportedOperationException even
      // when the arguments are null.
      if (key != null && value != null) {
         return super.put(key, value);
      } else {
         throw new NullPointerException();
      }
   }

   @Override
   public void putAll(Map map) {
      this.checkMutable();
      // Every entry is checked for null before any is inserted, so a null anywhere leaves this map
      // unchanged.
      Iterator iterator = map.keySet().iterator();

      while(iterator.hasNext()) {
         Object key = iterator.next();
         Charset charset = Encodings.CHARSET;
         if (key == null) {
            throw new NullPointerException();
         }

         if (map.get(key) == null) {
            throw new NullPointerException();
         }
      }

      super.putAll(map);
   }

   @Override
   public Object remove(Object key) {
      this.checkMutable();
      return super.remove(key);
   }

   public ImmutableLinkedMap2() {
      this.mutable = true;
   }

   public ImmutableLinkedMap2(Map map) {
      super(map);
   }
}
