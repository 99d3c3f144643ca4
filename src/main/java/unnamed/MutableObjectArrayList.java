/*
 * A random-access list backed by an Object array, where the array length is the capacity and count
 * is the live size. Mutators check mutability first, move elements with arraycopy, grow the array
 * when it is full, and increment modCount. EMPTY_LIST is a shared instance built with isMutable
 * false.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class MutableObjectArrayList extends BaseMutableList implements RandomAccess {
   public static final Object[] EMPTY_ARRAY = new Object[0];
   public static final MutableObjectArrayList EMPTY_LIST = new MutableObjectArrayList(EMPTY_ARRAY, 0, false);
   public Object[] elements;
   /**
    * The number of live elements. Slots from count up to elements.length are spare capacity.
    */
   public int count;

   public MutableObjectArrayList(Object[] elements, int count, boolean isMutable) {
      super(isMutable);
      this.elements = elements;
      this.count = count;
   }

   @Override
   public final void add(int index, Object element) {
      this.ensureIsMutable();
      // An index equal to count is allowed and appends at the end, so the valid range is wider
      // here than in checkIndex.
      if (index >= 0 && index <= this.count) {
         int shiftedIndex = index + 1;
         Object[] currentElementsArray = this.elements;
         int backingArraySize = currentElementsArray.length;
         // When there is spare room, the tail is shifted right by one in place. For example, with
         // count 3 and index 1, slots 1 and 2 move to 2 and 3. When there is no room, the head and
         // tail are copied into a larger array, leaving the gap at index.
         if (this.count < backingArraySize) {
            System.arraycopy(currentElementsArray, index, currentElementsArray, shiftedIndex, this.count - index);
         } else {
            // The new length is derived from the current length by growCapacity, and only the
            // first count slots are copied.
            int newSize = ObjectHashUtil.growCapacity(backingArraySize, 3, 2, 1, 10);
            Object[] newElements = new Object[newSize];
            System.arraycopy(this.elements, 0, newElements, 0, index);
            System.arraycopy(this.elements, index, newElements, shiftedIndex, this.count - index);
            this.elements = newElements;
         }

         this.elements[index] = element;
         this.count++;
         this.modCount++;
      } else {
         throw new IndexOutOfBoundsException(IndexMessages.format(index, this.count, "Index:", ", Size:"));
      }
   }

   @Override
   public final boolean add(Object element) {
      this.ensureIsMutable();
      if (this.count == this.elements.length) {
         int newCapacity = ObjectHashUtil.growCapacity(this.elements.length, 3, 2, 1, 10);
         this.elements = Arrays.copyOf(this.elements, newCapacity);
      }

      this.elements[this.count++] = element;
      this.modCount++;
      return true;
   }

   public final void checkIndex(int index) {
      if (index < 0 || index >= this.count) {
         throw new IndexOutOfBoundsException(IndexMessages.format(index, this.count, "Index:", ", Size:"));
      }
   }

   @Override
   public final Object get(int index) {
      this.checkIndex(index);
      return this.elements[index];
   }

   @Override
   public final CopyableList mutableCopyWithCapacity(int capacity) {
      Object[] copyOf;
      // A capacity below count is rejected because elements would be lost. A capacity of 0, which
      // can only pass when count is 0, reuses the shared EMPTY_ARRAY. The copy is always created
      // as mutable.
      if (capacity < this.count) {
         throw new IllegalArgumentException();
      } else {
         if (capacity == 0) {
            copyOf = EMPTY_ARRAY;
         } else {
            copyOf = Arrays.copyOf(this.elements, capacity);
         }

         return new MutableObjectArrayList(copyOf, this.count, true);
      }
   }

   @Override
   public final Object remove(int index) {
      this.ensureIsMutable();
      this.checkIndex(index);
      Object[] array = this.elements;
      Object answer = array[index];
      // Removing the last element needs no shift. Otherwise every later element moves left by one.
      if (index < this.count - 1) {
         System.arraycopy(array, index + 1, array, index, this.count - index - 1);
      }

      this.count--;
      this.modCount++;
      return answer;
   }

   @Override
   public final Object set(int index, Object element) {
      this.ensureIsMutable();
      this.checkIndex(index);
      Object[] array = this.elements;
      Object answer = array[index];
      array[index] = element;
      this.modCount++;
      return answer;
   }

   @Override
   public final int size() {
      return this.count;
   }
}
