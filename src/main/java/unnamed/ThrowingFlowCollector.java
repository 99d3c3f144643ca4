/*
 * Collector that fails every emit by throwing the stored Throwable unchanged, whether checked or
 * not, without wrapping it. The value and the continuation are ignored.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ThrowingFlowCollector implements ValueCollector {
   public final Throwable error;

   public ThrowingFlowCollector(Throwable error) {
      this.error = error;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      try {
         throw this.error;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it as a checked exception.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original object is thrown as is.
      throw (T) thrown;
   }
}
