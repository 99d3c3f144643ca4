/*
 * Value object that carries the text source shown for empty results and is compared by that
 * source.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class EmptyResults implements MarkerInterface23 {
   public final TextSource.ResourceIdSource text;

   public EmptyResults(TextSource.ResourceIdSource text) {
      this.text = text;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof EmptyResults) {
         EmptyResults results = (EmptyResults)other;
         if (this.text.equals(results.text)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Hashes only the int from getText(); text must not be null here or in equals, because both
      // call its methods directly.
      return Integer.hashCode(this.text.getText());
   }

   @Override
   public String toString() {
      return "EmptyResults(text=" + this.text + ")";
   }
}
