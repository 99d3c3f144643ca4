/*
 * Collects objects into a growable Object array: elements holds the storage and size counts the
 * filled slots from index 0. Each add path calls ensureCapacity first. ensureCapacity asks
 * newCapacity for a length and copies the array when more room is needed, or whenever grown is
 * set. Subclasses define addElement, which addAllIterable calls for each element of an iterable
 * that cannot copy itself in directly.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public abstract class ArrayBuilder {
   /**
    * When true, the next ensureCapacity copies the array even if it already has room, then clears
    * the flag.
    */
   public boolean grown;
   public Object[] elements;
   public int size;

   public ArrayBuilder(int initialCapacity) {
      BitmapUtils.checkNonNegative(initialCapacity, "initialCapacity");
      this.elements = new Object[initialCapacity];
      this.size = 0;
   }

   public abstract ArrayBuilder addElement(Object element);

   public final void add(Object element) {
      // Calling getClass throws NullPointerException for a null element before anything is stored.
      element.getClass();
      this.ensureCapacity(1);
      this.elements[this.size++] = element;
   }

   public final void addAll(Object... items) {
      int n = items.length;
      ArrayChecks.checkElementsNotNull(n, items);
      this.ensureCapacity(n);
      System.arraycopy(items, 0, this.elements, size, n);
      size += n;
   }

   public final void addAllIterable(Iterable iterable) {
      if (iterable instanceof Collection) {
         Collection collection = (Collection)iterable;
         this.ensureCapacity(collection.size());
         if (collection instanceof ArrayCopyable) {
            ArrayCopyable copyable = (ArrayCopyable)collection;
            Object[] elements = this.elements;
            // copyInto writes the collection's elements starting at index size and returns the new
            // size; room for collection.size() more elements was reserved just before.
            this.size = copyable.copyInto(this.size, elements);
            return;
         }
      }

      // Iterables that are not collections, and collections that are not ArrayCopyable, go through
      // addElement one at a time.
      for (Object element : iterable) {
         this.addElement(element);
      }
   }

   public final void ensureCapacity(int extra) {
      Object[] objects = this.elements;
      int newCapacity = newCapacity(objects.length, this.size + extra);
      if (newCapacity <= objects.length && !this.grown) {
         return;
      }

      this.elements = Arrays.copyOf(this.elements, newCapacity);
      this.grown = false;
   }

   // Grows by half plus one, or to the next power of two if that is still too small.
   public static int newCapacity(int oldCapacity, int minCapacity) {
      // A negative minimum means size plus extra overflowed int.
      if (minCapacity < 0) {
         throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
      } else if (minCapacity <= oldCapacity) {
         return oldCapacity;
      } else {
         int capacity = oldCapacity + (oldCapacity >> 1) + 1;
         if (capacity < minCapacity) {
            // Example: with old 4 and min 20, 4 + 2 + 1 = 7 is too small, so highestOneBit(19) =
            // 16 shifted left gives 32; with old 4 and min 5, 7 is kept.
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
         }

         // Shifting a value of 2^30 or more left overflows to a negative number, so the result is
         // clamped to Integer.MAX_VALUE.
         if (capacity < 0) {
            capacity = Integer.MAX_VALUE;
         }

         return capacity;
      }
   }
}
