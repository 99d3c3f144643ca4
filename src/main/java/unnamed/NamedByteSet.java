/*
 * Pairs a name with a set of distinct byte arrays that grows without locks. Field b holds one
 * byte[] until a second distinct value arrives, and after that it holds a byte[][]. addIfAbsent
 * builds a new array on each change and publishes it with compare-and-set, so readers always see a
 * complete array. compareTo orders by name against a plain String key.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class NamedByteSet implements Comparable {
   /**
    * Targets the volatile field b so that addIfAbsent can swap the whole value atomically.
    */
   public static final AtomicReferenceFieldUpdater valuesUpdater = AtomicReferenceFieldUpdater.newUpdater(NamedByteSet.class, Object.class, "b");
   public final String name;
   // Holds a single byte[] or a byte[][] of all values.
   public volatile Object b;

   public NamedByteSet(String name, byte[] firstValue) {
      this.name = name;
      this.b = firstValue;
   }

   @Override
   public final int compareTo(Object other) {
      // The argument must be a String key, not another NamedByteSet; any other type throws
      // ClassCastException.
      return this.name.compareTo((String)other);
   }

   public final void addIfAbsent(byte[] value) {
      // The scan position is kept across retries.
      int index = 0;
      retry:
      while (true) {
         Object oldValue = this.b;
         byte[][] newValue;
         if (oldValue instanceof byte[]) {
            byte[] single = (byte[])oldValue;
            // Duplicates are detected by content through Arrays.equals, not by reference.
            if (Arrays.equals(value, single)) {
               return;
            }
            newValue = new byte[2][];
            newValue[0] = single;
            // Index 0 has already been checked, so if the CAS loses and b has become an array, the
            // rescan starts at 1.
            index = 1;
            newValue[1] = value;
         } else {
            byte[][] values = (byte[][])oldValue;
            int length;
            while (true) {
               length = values.length;
               if (index >= length) {
                  break;
               }
               if (Arrays.equals(value, values[index])) {
                  return;
               }
               index++;
            }

            // The old array is never mutated: it is copied one longer with the value appended.
            // Because entries are only added at the end, a retry can resume from index without
            // rechecking earlier slots.
            newValue = Arrays.copyOf(values, length + 1);
            newValue[length] = value;
         }

         while (!valuesUpdater.compareAndSet(this, oldValue, newValue)) {
            // A failed CAS while b still equals oldValue is retried directly; if b has changed,
            // the scan resumes against the new value.
            if (valuesUpdater.get(this) != oldValue) {
               continue retry;
            }
         }
         return;
      }
   }
}
