/*
 * A shared, always-empty indexed list: its size is zero, get returns null and put always throws.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyFlightList extends AbstractIndexedList {
   public static final EmptyFlightList INSTANCE = new EmptyFlightList();

   @Override
   public final int getSize() {
      return 0;
   }

   @Override
   public final void put(int i, Object o) {
      Void v = (Void) o;
      // Any write fails, whatever the index or value, because this list must stay empty.
      throw new IllegalStateException();
   }

   @Override
   public final Object get(int i) {
      // Returns null for any index without a range check.
      return null;
   }

   @Override
   public final Iterator iterator() {
      return new EmptyIterator();
   }
}
