/*
 * Holds a list of items and returns that same list from getItems.
 */
package unnamed;

import java.util.List;

public final class ItemListWrapper implements ItemListSource {
   public final List items;

   public ItemListWrapper(List items) {
      this.items = items;
   }

   public final List getItems() {
      return this.items;
   }
}
