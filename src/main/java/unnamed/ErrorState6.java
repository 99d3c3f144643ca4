/*
 * Immutable state carrying the Throwable that caused an error, exposed through getCause.
 */
package unnamed;

public final class ErrorState6 implements EmptyMarker30 {
   public final Throwable cause;

   public ErrorState6(Throwable cause) {
      this.cause = cause;
   }

   public final Throwable getCause() {
      return this.cause;
   }
}
