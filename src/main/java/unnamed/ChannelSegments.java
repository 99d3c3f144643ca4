/*
 * Walks a linked chain of segments to the first segment whose id is at least the requested id and
 * that is not removed. Missing successors are created with consecutive ids and linked by
 * compare-and-set. If the chain has been closed, the CLOSED marker is returned instead of a
 * segment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function2;

public abstract class ChannelSegments {
   public static final AttributeKey CLOSED = new AttributeKey("CLOSED", 28);

   public static final Object findSegment(Segment start, long id, Function2 createNext) {
      Segment current = start;

      // A removed segment is passed over even when its id already matches, so the result is never
      // a removed segment.
      while (current.id < id || current.isRemoved()) {
         AtomicReferenceFieldUpdater updater = ListNode.updater;
         Object next = updater.get(current);
         AttributeKey closed = CLOSED;
         if (next == closed) {
            return closed;
         }

         Segment nextSegment = (Segment)((ListNode)next);
         if (nextSegment == null) {
            // The new segment gets the next consecutive id; for example, current id 4 yields 5.
            Long nextId = current.id + 1L;
            Segment created = (Segment)createNext.invoke(nextId, current);
            boolean linked = false;
            // another thread may have linked a segment first; then the loop re-reads it
            do {
               if (updater.compareAndSet(current, null, created)) {
                  // Once its successor is linked, a current segment that was marked removed has
                  // remove called on it.
                  if (current.isRemoved()) {
                     current.remove();
                  }
                  linked = true;
                  break;
               }
            } while (updater.get(current) == null);

            if (!linked) {
               continue;
            }
            nextSegment = created;
         }

         current = nextSegment;
      }

      return current;
   }
}
