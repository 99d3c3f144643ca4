package unnamed;

/**
 * Result state that carries the Throwable of a failure.
 */
public final class ThrowableHolder implements ResultState {
   public final Throwable cause;

   public ThrowableHolder(Throwable cause) {
      this.cause = cause;
   }

   public final Throwable getCause() {
      return this.cause;
   }
}
