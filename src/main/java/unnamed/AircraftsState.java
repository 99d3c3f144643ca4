/*
 * Immutable screen item that holds a text resource, a share title and a load state. Equality
 * covers all three fields, so two instances built from equal parts compare equal.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class AircraftsState implements ScreenItem {
   public final TextSource.ResourceIdSource text;
   public final TextSource shareTitle;
   public final LoadState state;

   public AircraftsState(TextSource.ResourceIdSource text, TextSource shareTitle, LoadState state) {
      super();
      this.text = text;
      this.shareTitle = shareTitle;
      this.state = state;
   }

   @Override
   public final String toString() {
      return "Aircrafts(text=" + this.text + ", shareTitle=" + this.shareTitle + ", state=" + this.state + ")";
   }

   @Override
   public final int hashCode() {
      // The hash starts from the text resource id times 31. HashUtils.combine is then given the
      // share title, that value and 31, and the state's hash is added last.
      int textHash = Integer.hashCode(this.text.resId) * 31;
      int combined = HashUtils.combine(this.shareTitle, textHash, 31);
      return this.state.hashCode() + combined;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AircraftsState)) {
         return false;
      } else {
         AircraftsState that = (AircraftsState)other;
         // Fields are compared in declaration order, and the method returns false at the first
         // mismatch.
         if (!this.text.equals(that.text)) {
            return false;
         } else if (!this.shareTitle.equals(that.shareTitle)) {
            return false;
         } else {
            return this.state.equals(that.state);
         }
      }
   }
}
