/*
 * Growable list of primitive longs with value equality over its first size elements; spare
 * capacity is ignored by equals, hashCode and toString.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
   public int size;
   public long[] data;

   public LongList() {
      this(16);
   }

   public LongList(int initialCapacity) {
      // A capacity of 0 shares the empty-array constant, and the first add then allocates.
      this.data = initialCapacity == 0 ? LongArrayConstants.EMPTY_LONG_ARRAY : new long[initialCapacity];
   }

   public final void add(long element) {
      int newIndex = this.size + 1;
      long[] elements = this.data;
      int oldCapacity = elements.length;
      if (oldCapacity < newIndex) {
         // Growth is max(size + 1, length × 3 / 2). A full array of length 16 grows to 24, length
         // 0 grows to 1, and length 1 grows to 2.
         int newCapacity = Math.max(newIndex, elements.length * 3 / 2);
         this.data = Arrays.copyOf(elements, newCapacity);
      }

      this.data[this.size] = element;
      this.size = 1 + this.size;
   }

   @Override
   public final boolean equals(Object other) {
      // Lists of different sizes are unequal no matter what their arrays hold.
      if (!(other instanceof LongList) || ((LongList)other).size != this.size) {
         return false;
      } else {
         long[] otherData = ((LongList)other).data;
         long[] values = this.data;
         kotlin.ranges.a indices = MathUtil.until(0, this.size);
         int first = indices.a;
         int lastIndex = indices.b;
         if (first <= lastIndex) {
            int i = first;

            // Returns false at the first index where the elements differ.
            while(values[i] == otherData[i]) {
               if (i == lastIndex) {
                  return true;
               }

               ++i;
            }

            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      long[] values = this.data;
      int sz = this.size;
      int result = 0;

      for(int i = 0; i < sz; ++i) {
         // Each element adds 31 times its hash, so order does not affect the result: [1, 2] and
         // [2, 1] hash the same.
         result += Long.hashCode(values[i]) * 31;
      }

      return result;
   }

   @Override
   public final String toString() {
      StringBuilder s = new StringBuilder();
      s.append((CharSequence)"[");
      long[] values = this.data;
      int sz = this.size;
      int i = 0;

      // Produces "[1, 2]" for two elements and "[]" when empty.
      while(true) {
         if (i >= sz) {
            s.append((CharSequence)"]");
            break;
         }

         long value = values[i];
         if (i == -1) {
            s.append((CharSequence)"...");
            break;
         }

         if (i != 0) {
            s.append((CharSequence)", ");
         }

         s.append(value);
         ++i;
      }

      return s.toString();
   }
}
