package unnamed;

import ru.obletro.uikit.TextSource;

/**
 * Progress is fixed at zero, so only text affects equality and the hash.
 */
public final class CancelledMessage implements ProgressMessage {
   public final TextSource.ResourceIdSource text;
   public final ProgressValue progress;

   public CancelledMessage(TextSource.ResourceIdSource text) {
      this.text = text;
      this.progress = new ProgressValue(0.0F);
   }

   @Override
   public final Progress getProgress() {
      return this.progress;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof CancelledMessage) {
            CancelledMessage message = (CancelledMessage) other;
            if(this.text.equals(message.text)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final TextSource getText() {
      return this.text;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.text.getText());
   }

   @Override
   public final String toString() {
      return "Cancelled(text=" + this.text + ")";
   }
}
