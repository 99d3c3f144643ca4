/*
 * An array-backed object list in which size counts the live slots at the front of array, and the
 * rest is spare capacity. Every mutator calls the inherited ensureIsMutable first and bumps
 * modCount after a change. EMPTY is built immutable over a zero-length array, and
 * mutableCopyWithCapacity yields a mutable list over a separately copied array.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList4 extends AbstractMutableList implements RandomAccess {
   public static final ObjectArrayList4 EMPTY = new ObjectArrayList4(new Object[0], 0, false);
   public Object[] array;
   public int size;

   public ObjectArrayList4(Object[] array, int size, boolean isMutable) {
      this.isMutable = isMutable;
      this.array = array;
      this.size = size;
   }

   @Override
   public final boolean add(Object element) {
      this.ensureIsMutable();
      int size = this.size;
      Object[] array = this.array;
      if(size == array.length) {
         // Capacity grows by half plus one: a full array of 10 becomes 16, and a zero-length one
         // becomes 1.
         this.array = Arrays.copyOf(array, size * 3 / 2 + 1);
      }

      this.array[this.size++] = element;
      ++this.modCount;
      return true;
   }

   public final void checkIndex(int index) {
      // Valid indexes run from 0 to size - 1; spare capacity beyond size is never readable.
      if(index < 0 || index >= this.size) {
         throw new IndexOutOfBoundsException(ValueHelpers.newBuilderInt(index, "Index:", ", Size:").append(this.size).toString());
      }
   }

   public final ObjectArrayList4 mutableCopyWithCapacity(int capacity) {
      // A capacity below size would drop elements, so it is refused; a capacity equal to size is
      // allowed.
      if(capacity < this.size) {
         throw new IllegalArgumentException();
      }

      Object[] copy = Arrays.copyOf(this.array, capacity);
      return new ObjectArrayList4(copy, this.size, true);
   }

   @Override
   public final Object get(int index) {
      this.checkIndex(index);
      return this.array[index];
   }

   @Override
   public final Object remove(int index) {
      this.ensureIsMutable();
      this.checkIndex(index);
      Object[] array = this.array;
      Object removed = array[index];
      int size = this.size;
      // The elements after index shift left by one. With size 5, removing index 1 moves the 3
      // elements at 2..4 to 1..3. Removing the last element needs no copy.
      if(index < size - 1) {
         System.arraycopy(array, index + 1, array, index, size - index - 1);
      }

      --this.size;
      ++this.modCount;
      return removed;
   }

   @Override
   public final Object set(int index, Object element) {
      this.ensureIsMutable();
      this.checkIndex(index);
      Object[] array = this.array;
      Object previous = array[index];
      array[index] = element;
      ++this.modCount;
      return previous;
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final void add(int index, Object element) {
      this.ensureIsMutable();
      if(index >= 0) {
         int size = this.size;
         // index == size appends at the end.
         if(index <= size) {
            Object[] array = this.array;
            if(size < array.length) {
               System.arraycopy(array, index, array, index + 1, size - index);
            } else {
               // When the array is full, the elements are copied around a gap at index in one
               // pass. With 4 full slots and index 1, the new length is 7: slot 0 is copied, and
               // slots 1..3 go to 2..4.
               Object[] grown = new Object[size * 3 / 2 + 1];
               System.arraycopy(array, 0, grown, 0, index);
               System.arraycopy(this.array, index, grown, index + 1, this.size - index);
               this.array = grown;
            }

            this.array[index] = element;
            ++this.size;
            ++this.modCount;
            return;
         }
      }

      // Reached for a negative index or one greater than size.
      throw new IndexOutOfBoundsException(ValueHelpers.newBuilderInt(index, "Index:", ", Size:").append(this.size).toString());
   }
}
