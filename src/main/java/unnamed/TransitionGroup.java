/*
 * Holds TrackedNode entries in a MutableList. processAll dispatches the input to each node in
 * order and reports whether any handled it, and removeFinished drops nodes whose ids are empty.
 */
package unnamed;

public class TransitionGroup {
   public final MutableList entries = new MutableList(new TrackedNode[16]);
   public final ObjectArrayHolder pending = new ObjectArrayHolder(10);

   public boolean processAll(envelope input, Timeline2 timeline, EnhancementStateHolder state, boolean force) {
      MutableList list = this.entries;
      Object[] array = list.content;
      int count = list.size;
      int i = 0;
      boolean result = false;
      // Every node is dispatched; the result is true if any of them handled it
      while (i < count) {
         if (((TrackedNode) array[i]).dispatch(input, timeline, state, force) || result) {
            result = true;
         }
         i++;
      }
      return result;
   }

   public void removeFinished(EnhancementStateHolder state) {
      MutableList list = this.entries;
      // Walking backward keeps the indices still to visit valid after each removeAt.
      for (int i = list.size - 1; -1 < i; i--) {
         if (((TrackedNode) list.content[i]).ids.size == 0) {
            list.removeAt(i);
         }
      }
   }
}
