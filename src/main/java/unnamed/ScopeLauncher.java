/*
 * Zero-argument callback that passes a new AdjustCountSuspend block over the store to ie4.x with
 * the held scope, then returns Unit. Variant 0 builds the block with a last argument of 0, and any
 * other variant uses 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopeLauncher implements Function0 {
   public final int variant;
   public final CoroutineScope scope;
   public final Store store;

   public ScopeLauncher(CoroutineScope scope, Store store, int variant) {
      this.variant = variant;
      this.scope = scope;
      this.store = store;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            AdjustCountSuspend firstBlock = new AdjustCountSuspend(this.store, null, 0);
            ie4.x(this.scope, null, null, firstBlock, 3);
            return Unit.INSTANCE;
         default:
            AdjustCountSuspend otherBlock = new AdjustCountSuspend(this.store, null, 1);
            ie4.x(this.scope, null, null, otherBlock, 3);
            return Unit.INSTANCE;
      }
   }
}
