/*
 * Abstract list that routes AbstractList's size and remove(int) to getSize and removeElement. A
 * subclass supplies those two methods plus get.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class RemovableList extends AbstractList implements List, ListMarker {
   public RemovableList() {
   }

   @Override
   public final Object remove(int index) {
      return this.removeElement(index);
   }

   @Override
   public final int size() {
      return this.getSize();
   }

   public abstract int getSize();

   public abstract Object removeElement(int index);

   /**
    * The int argument is not used, so this constructor behaves like the no-argument one.
    */
   public RemovableList(int ignored) {
   }
}
