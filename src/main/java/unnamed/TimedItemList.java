/*
 * Holds a start time and a list of items for a TimedSource, storing the list reference as given.
 */
package unnamed;

import java.util.List;

public final class TimedItemList implements TimedSource {

   public final long startTime;
   public final List items;

   public TimedItemList(long startTime, List items) {
      this.startTime = startTime;
      this.items = items;
   }

   public final List getItems() {
      return this.items;
   }

   public final long getStartTime() {
      return this.startTime;
   }
}
