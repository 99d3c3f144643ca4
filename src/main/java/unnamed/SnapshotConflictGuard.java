/*
 * Applies the wrapped snapshot's changes, then throws SnapshotApplyConflictException for it
 * whenever applyChanges returns. If applyChanges itself throws, that throwable leaves unchanged
 * through rethrow instead.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotApplyConflictException;

public final class SnapshotConflictGuard extends ImageLoadingRunner {
   public final WritableSnapshot snapshot;

   public SnapshotConflictGuard(WritableSnapshot snapshot) {
      this.snapshot = snapshot;
   }

   @Override
   public final void apply() {
      try {
         this.snapshot.applyChanges();
         throw new SnapshotApplyConflictException(this.snapshot);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
