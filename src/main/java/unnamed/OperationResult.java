/*
 * Result that carries only a Throwable, exposed through getThrowable.
 */
package unnamed;

public final class OperationResult implements Result {
   public final Throwable throwable;

   public OperationResult(Throwable throwable) {
      this.throwable = throwable;
   }

   public final Throwable getThrowable() {
      return throwable;
   }
}
