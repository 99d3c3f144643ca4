package unnamed;

/**
 * Result variant that wraps the Throwable of a failure and returns it from getThrowable.
 */
public final class FailureResult2 implements ResultBase {
   public final Throwable throwable;

   public FailureResult2(Throwable throwable) {
      super();
      this.throwable = throwable;
   }

   public Throwable getThrowable() {
      return this.throwable;
   }
}
