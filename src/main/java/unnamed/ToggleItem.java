/*
 * An immutable item that pairs a resource text and a share title with a toggle state, with value
 * equality across all three fields.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class ToggleItem implements ItemContract {
   public final TextSource.ResourceIdSource text;
   public final TextSource shareTitle;
   public final ToggleState state;

   public ToggleItem(TextSource.ResourceIdSource text, TextSource shareTitle, ToggleState state) {
      this.text = text;
      this.shareTitle = shareTitle;
      this.state = state;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ToggleItem) {
            ToggleItem item = (ToggleItem) other;
            if(this.text.equals(item.text) && this.shareTitle.equals(item.shareTitle) && this.state.equals(item.state)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The hash follows the 31-multiplier pattern. The text's resId times 31 is folded with the
      // share title through HashUtil.combine, and the state's hash is added last.
      int result = Integer.hashCode(this.text.resId) * 31;
      int combined = HashUtil.combine(this.shareTitle, result, 31);
      return this.state.hashCode() + combined;
   }

   @Override
   public final String toString() {
      return "FlightTime(text=" + this.text + ", shareTitle=" + this.shareTitle + ", state=" + this.state + ")";
   }
}
