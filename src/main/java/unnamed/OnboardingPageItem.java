/*
 * Value pair of an image resource and a resource-id text, compared by content.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import ru.obletro.uikit.TextSource;

public final class OnboardingPageItem {
   @NotNull
   public final ImageResource media;
   @NotNull
   public final TextSource.ResourceIdSource text;

   public OnboardingPageItem(@NotNull ImageResource media, @NotNull TextSource.ResourceIdSource text) {
      super();
      this.media = media;
      this.text = text;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof OnboardingPageItem) {
            OnboardingPageItem that = (OnboardingPageItem)other;
            // Both parts must be equal; the same instance short-circuits to true below.
            if (this.media.equals(that.media) && this.text.equals(that.text)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The text part hashes through getText() rather than text.hashCode(), so equal items hash
      // alike only if equal texts return the same getText(). With a media hash of m and a text id
      // of t, the result is 31*m + t.
      return 31 * this.media.hashCode() + Integer.hashCode(this.text.getText());
   }

   @NotNull
   @Override
   public String toString() {
      return "OnboardingPageItem(media=" + this.media + ", text=" + this.text + ")";
   }
}
