/*
 * A mutex where a new mutation replaces the running one unless the running one has a higher
 * priority, in which case the newcomer is refused. A replaced mutation's job is cancelled.
 */
package unnamed;

import androidx.compose.foundation.MutationInterruptedException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class PriorityMutex {
   public final AtomicReference current = new AtomicReference<>(null);
   public final MutationLock lock = new MutationLock();

   public static final void setCurrentMutation(PriorityMutex mutex, MutationEntry entry) {
      AtomicReference current = mutex.current;

      while (true) {
         MutationEntry previous = (MutationEntry) current.get();
         // A lower priority than the current entry throws. Equal or higher priority goes on to
         // replace it.
         if (previous != null && entry.priority.compareTo(previous.priority) < 0) {
            throw new CancellationException("Current mutation had a higher priority");
         }

         // The compare-and-set is retried while the reference still holds previous. If another
         // thread swapped in a different entry, the outer loop re-reads it and checks priority
         // again.
         do {
            if (current.compareAndSet(previous, entry)) {
               if (previous != null) {
                  // Cancellation happens only after the swap succeeds, so the displaced job is
                  // cancelled exactly when the new entry has taken its place.
                  previous.job.cancel(new MutationInterruptedException());
               }

               return;
            }
         } while (current.get() == previous);
      }
   }

   public static Object runMutation(PriorityMutex mutex, Function1 block, TaskContinuation continuation) {
      MutationCoordinator priority = MutationCoordinator.Default;
      // Every mutation started this way runs at the Default priority.
      return CoroutineHelpers.runScoped(new MutationTask(priority, mutex, block, null), continuation);
   }
}
