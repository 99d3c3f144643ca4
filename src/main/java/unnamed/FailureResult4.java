/*
 * A failure outcome that wraps a Throwable and passes 15 to its base. toString shows FAILURE and
 * the error's message in parentheses, which reads "FAILURE (null)" when the message is absent.
 */
package unnamed;

public final class FailureResult4 extends EmojiCompatCallback {
   public final Throwable error;

   public FailureResult4(Throwable error) {
      super(15);
      this.error = error;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FAILURE (");
      builder.append(this.error.getMessage());
      builder.append(')');
      return builder.toString();
   }
}
