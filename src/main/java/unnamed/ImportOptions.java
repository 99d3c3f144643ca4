/*
 * Holds an immutable set of import options copied from an ImportOptionsBuilder on top of
 * BaseOptions. There are seven boolean flags, a SparseArray of maps keyed by int, and a
 * SparseBooleanArray. The static block builds DEFAULT from a fresh builder and then requests field
 * keys 1000 to 1018, discarding the results. equals compares the base state, the flags, the keys
 * of the boolean array and the contents of every map. hashCode covers only the base state and the
 * flags.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class ImportOptions extends BaseOptions {
   public static final ImportOptions DEFAULT;
   public final boolean boolOptionT;
   public final boolean boolOptionU;
   public final boolean boolOptionV;
   public final boolean boolOptionW;
   public final boolean boolOptionX;
   public final boolean boolOptionY;
   public final boolean boolOptionZ;
   public final SparseArray mapsByKey;
   public final SparseBooleanArray flagKeys;

   static {
      ImportOptionsBuilder builder = new ImportOptionsBuilder();
      // DEFAULT takes whatever values a newly created builder starts with.
      DEFAULT = new ImportOptions(builder);
      // The returned keys are not stored; these calls run in the order 1000 through 1018.
      FieldKeys.keysFor(1000, 1001, 1002, 1003, 1004);
      FieldKeys.keysFor(1005, 1006, 1007, 1008, 1009);
      FieldKeys.keysFor(1010, 1011, 1012, 1013, 1014);
      FieldKey.keyFor(1015);
      FieldKey.keyFor(1016);
      FieldKey.keyFor(1017);
      FieldKey.keyFor(1018);
   }

   public ImportOptions(ImportOptionsBuilder builder) {
      super(builder);
      this.boolOptionT = builder.boolOptionT;
      this.boolOptionU = builder.boolOptionU;
      this.boolOptionV = builder.boolOptionV;
      this.boolOptionW = builder.boolOptionW;
      this.boolOptionX = builder.boolOptionX;
      this.boolOptionY = builder.boolOptionY;
      this.boolOptionZ = builder.boolOptionZ;
      // Both array references are shared with the builder and are not copied.
      this.mapsByKey = builder.mapsByKey;
      this.flagKeys = builder.flagKeys;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null) {
            Class otherClass = other.getClass();
            Class ownClass = ImportOptions.class;
            // The classes must match exactly, so an object of any other class is never equal to
            // this one.
            if (ownClass != otherClass) {
               return false;
            } else {
               ImportOptions options = (ImportOptions)other;
               if (!super.equals(options)) {
                  return false;
               } else if (this.boolOptionT != options.boolOptionT) {
                  return false;
               } else if (this.boolOptionU != options.boolOptionU) {
                  return false;
               } else if (this.boolOptionV != options.boolOptionV) {
                  return false;
               } else if (this.boolOptionW != options.boolOptionW) {
                  return false;
               } else if (this.boolOptionX != options.boolOptionX) {
                  return false;
               } else if (this.boolOptionY != options.boolOptionY) {
                  return false;
               } else if (this.boolOptionZ != options.boolOptionZ) {
                  return false;
               } else {
                  SparseBooleanArray otherFlags = options.flagKeys;
                  SparseBooleanArray ownFlags = this.flagKeys;
                  // Only the keys of the flag arrays are compared, not their boolean values.
                  // Arrays with the same keys but different values therefore pass this check.
                  if (ownFlags.size() != otherFlags.size()) {
                     return false;
                  } else {
                     int flagCount = ownFlags.size();

                     for(int index = 0; index < flagCount; ++index) {
                        if (otherFlags.indexOfKey(ownFlags.keyAt(index)) < 0) {
                           return false;
                        }
                     }

                     SparseArray otherMaps = options.mapsByKey;
                     SparseArray ownMaps = this.mapsByKey;
                     int mapCount = ownMaps.size();
                     if (otherMaps.size() != mapCount) {
                        return false;
                     } else {
                        for(int index = 0; index < mapCount; ++index) {
                           // Maps are matched by key, not by position. otherIndex is then used to
                           // fetch the matching map from the other array.
                           int otherIndex = otherMaps.indexOfKey(ownMaps.keyAt(index));
                           if (otherIndex < 0) {
                              return false;
                           }

                           Map ownMap = (Map)ownMaps.valueAt(index);
                           Map otherMap = (Map)otherMaps.valueAt(otherIndex);
                           // Equal sizes, together with every own entry being found in the other
                           // map with an equal value, mean the two maps hold the same entries.
                           int entryCount = ownMap.size();
                           if (otherMap.size() != entryCount) {
                              return false;
                           }

                           Iterator iterator = ownMap.entrySet().iterator();

                           while(iterator.hasNext()) {
                              Map.Entry entry = (Map.Entry)iterator.next();
                              GroupKey key = (GroupKey)entry.getKey();
                              // containsKey is needed because get also returns null for a missing
                              // key, which would otherwise match an entry whose value is null.
                              if (otherMap.containsKey(key) && Objects.equals(entry.getValue(), otherMap.get(key))) {
                                 continue;
                              }

                              return false;
                           }
                        }

                        return true;
                     }
                  }
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   // The sparse arrays are left out of the hash; equal objects still hash alike.
   @Override
   public final int hashCode() {
      // The multipliers 961 and 28629151 are 31 squared and 31 to the fifth power; int arithmetic
      // wraps silently on overflow.
      return ((((((((super.hashCode() + 31) * 31 + (this.boolOptionT ? 1 : 0)) * 961 + (this.boolOptionU ? 1 : 0)) * 961 + (this.boolOptionV ? 1 : 0)) * 28629151 + (this.boolOptionW ? 1 : 0)) * 31 + (this.boolOptionX ? 1 : 0)) * 31 + (this.boolOptionY ? 1 : 0)) * 961 + (this.boolOptionZ ? 1 : 0)) * 31;
   }
}
