/*
 * Supplies compare-and-set on a holder's waiters, listeners and value fields, swaps of the
 * listener and waiter lists to their tombstones, and plain writes to a waiter's next link and
 * thread. Each compare-and-set returns true only when the field still held the expected reference.
 */
package unnamed;

/**
 * Performs the compare-and-set and swap operations while holding the owner's monitor.
 */
public final class AtomicFieldUpdaterImpl extends FileRenderHelper {
   public final boolean isMergeable(
      StateHolder7 holder,
      WaiterNode2 expected,
      WaiterNode2 update
   ) {
      // Comparison is by identity: an equal but distinct object counts as a mismatch and leaves
      // the field unchanged.
      synchronized (holder) {
         if (holder.waiters == expected) {
            holder.waiters = update;
         } else {
            return false;
         }
      }

      return true;
   }

   public final StateNode getNode(Target target) {
      StateNode previous;
      StateNode tombstone;
      synchronized (target) {
         // Returns the old listener list and leaves the tombstone in its place. Once the tombstone
         // is set, later calls return the tombstone and write nothing.
         previous = target.listeners;
         tombstone = StateNode.TOMBSTONE;
         if (previous != tombstone) {
            target.listeners = tombstone;
         }
      }

      return previous;
   }

   public final WaiterNode2 getMessage(Target target) {
      WaiterNode2 previous;
      WaiterNode2 tombstone;
      synchronized (target) {
         // Same swap as for listeners, applied to the waiter list.
         previous = target.waiters;
         tombstone = WaiterNode2.TOMBSTONE;
         if (previous != tombstone) {
            target.waiters = tombstone;
         }
      }

      return previous;
   }

   public final void mergeInto(WaiterNode2 waiter, WaiterNode2 next) {
      // A plain field write with no lock, unlike the compare-and-set and swap methods.
      waiter.next = next;
   }

   public final void fireEvent(WaiterNode2 waiter, Thread thread) {
      waiter.thread = thread;
   }

   public final boolean isEqualTo(
      Target target,
      StateNode expected,
      StateNode update
   ) {
      synchronized (target) {
         if (target.listeners == expected) {
            target.listeners = update;
         } else {
            return false;
         }
      }

      return true;
   }

   public final boolean checkEquals(
      StateHolder7 holder,
      Object expected,
      Object update
   ) {
      synchronized (holder) {
         if (holder.value == expected) {
            holder.value = update;
         } else {
            return false;
         }
      }

      return true;
   }
}
