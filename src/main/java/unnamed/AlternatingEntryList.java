/*
 * Serves a fixed-size list backed by the caller's array without copying it, so later writes to
 * that array show through; isPartialView reports true.
 */
package unnamed;

import java.util.Objects;

// List view over every second element of the array, starting at the given offset.
public final class AlternatingEntryList extends ImmutableList {
   public final transient Object[] elements;
   public final transient int offset;
   public final transient int length;

   public AlternatingEntryList(int offset, int size, Object[] elements) {
      this.elements = elements;
      this.offset = offset;
      this.length = size;
   }

   @Override
   public final boolean isPartialView() {
      return true;
   }

   @Override
   public final Object get(int index) {
      Preconditions.checkElementIndex(index, this.length);
      // With offset 1, index 2 reads elements[5]; the index is checked only against length, not
      // against the array's size.
      Object element = this.elements[2 * index + this.offset];
      // A null slot throws instead of being returned.
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   public Object writeReplace() {
      return super.writeReplace();
   }
}
