/*
 * Function1 that acts as one of five adapters, chosen by kind and each built around the stored
 * function. The adapters cover gesture-node events, pointer phases, "offset" inspector properties,
 * snapshot creation and frame times.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchingFunction implements Function1 {
   public final int kind;
   public final Function1 function;

   public DispatchingFunction(int kind, Function1 function) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final Object invoke(Object o) {
      switch(this.kind) {
      case 0: {
         Function1 function = this.function;
         ValueProvider7 node = (ValueProvider7) o;
         if (node instanceof GestureNode) {
            Boolean handled = (Boolean) function.invoke(((GestureNode) node).lastEvent);
            return handled;
         }

         // Any node that is not a GestureNode throws here instead of returning a result.
         throw new IllegalStateException("Node is not a GestureNode instance");
      }
      case 1: {
         Function1 function = this.function;
         switch(((PointerPhase) o).ordinal()) {
         case 0:
            function.invoke(new DownEvent());
            break;
         case 1:
            function.invoke(new EmptyAscListener());
            break;
         case 2:
            // Phase 2 emits a release event and then falls into case 3's break; phase 3 emits
            // nothing, and ordinals above 3 throw.
            function.invoke(new ReleaseEvent());
         case 3:
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         return Unit.INSTANCE;
      }
      case 2: {
         Function1 function = this.function;
         ValueHolder25 info = (ValueHolder25) o;
         info.setName("offset");
         // Records the wrapped function itself as the "offset" property value.
         info.getProperties().set(function, "offset");
         return Unit.INSTANCE;
      }
      case 3: {
         Snapshot snapshot = (Snapshot) this.function.invoke((SnapshotInput) o);
         // openSnapshots is replaced by the set returned from add, so the read and reassignment
         // happen under SnapshotKt.lock, which stops concurrent callers from losing each other's
         // ids.
         synchronized (SnapshotKt.lock) {
            SnapshotKt.openSnapshots = SnapshotKt.openSnapshots.add(snapshot.getId());
            Unit unit = Unit.INSTANCE;
         }
         return snapshot;
      }
      default: {
         Function1 function = this.function;
         Long frameTime = (Long) o;
         // Any kind other than 0 to 3 treats the input as a Long frame time and returns the
         // wrapped function's result.
         return function.invoke(frameTime);
      }
      }
   }
}
