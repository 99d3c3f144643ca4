/*
 * Holds a list handed in at construction, exposed as a field and through getItems.
 */
package unnamed;

import java.util.List;

public final class ItemsHolder6 {
   public ItemsHolder6(List items) {
      this.items = items;
   }

   public final List getItems() {
      return items;
   }

   public final List items;
}
