/*
 * List view over source. Size, emptiness and removeRange go straight to source, and iteration goes
 * through an leb that wraps source's list iterator together with this list.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformingList extends AbstractSequentialList implements Serializable {
   private static final long serialVersionUID = 0L;
   public final List source;
   public final ry8 transformer;

   public TransformingList(List source, ry8 transformer) {
      // Fails with NullPointerException at construction when source is null.
      source.getClass();
      this.source = source;
      this.transformer = transformer;
   }

   @Override
   public final boolean isEmpty() {
      return this.source.isEmpty();
   }

   @Override
   public final ListIterator listIterator(int index) {
      return new leb(this, this.source.listIterator(index), 1);
   }

   @Override
   public final void removeRange(int fromIndex, int toIndex) {
      // Clearing the sub-list removes those elements from source itself, not from a copy.
      this.source.subList(fromIndex, toIndex).clear();
   }

   @Override
   public final int size() {
      return this.source.size();
   }
}
