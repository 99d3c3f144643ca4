/*
 * Groups GroupedEntry items by their key into per-key lists in input order, and keeps a separate
 * copy of the whole list. Each iterator walks a fresh copy of items, so it never sees later
 * changes to that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class GroupedItems implements Iterable {
   public final HashMap groups = new HashMap<>();
   public final ArrayList items;

   public GroupedItems(ArrayList list) {
      for (GroupedEntry entry : (ArrayList<GroupedEntry>) list) {
         final GroupKey key = entry.key;
         List group = (ArrayList) this.groups.get(key);
         if (group == null) {
            group = new ArrayList<>(1);
            this.groups.put(key, group);
         }

         group.add(entry);
      }

      this.items = new ArrayList<>(list);
   }

   @Override
   public final Iterator iterator() {
      return new ArrayList<>(this.items).iterator();
   }
}
