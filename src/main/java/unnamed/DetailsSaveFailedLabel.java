package unnamed;

/**
 * Carries the Throwable of a failure: the add flight details store's news of a failed save.
 */
public final class DetailsSaveFailedLabel implements DetailsLabel {
   public final Throwable cause;

   public DetailsSaveFailedLabel(Throwable cause) {
      this.cause = cause;
   }

   public final Throwable getCause() {
      return this.cause;
   }
}
