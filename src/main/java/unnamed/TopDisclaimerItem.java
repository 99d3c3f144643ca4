/*
 * Data item wrapping one resource-backed text. Equality delegates to the text's own equals, while
 * the hash uses only its resId.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class TopDisclaimerItem implements DataValue {
   public final TextSource.ResourceIdSource text;

   public TopDisclaimerItem(TextSource.ResourceIdSource text) {
      this.text = text;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TopDisclaimerItem)) {
         return false;
      } else {
         TopDisclaimerItem item = (TopDisclaimerItem)other;
         return this.text.equals(item.text);
      }
   }

   @Override
   public final int hashCode() {
      // Hashing only resId is consistent with equals as long as equal texts share a resId.
      return Integer.hashCode(this.text.resId);
   }

   @Override
   public final String toString() {
      // Renders as "TopDisclaimer(text=" followed by the text and ")".
      return TextWrap.wrap("TopDisclaimer(text=", this.text, ")");
   }
}
