/*
 * Holds a resource-based title and a list of sections as final fields; equality, hashing and the
 * string form all use both of them.
 */
package unnamed;

import java.util.ArrayList;
import ru.obletro.uikit.TextSource;

public final class BaggagePriceDetailsViewState implements ViewState {
   public final TextSource.ResourceIdSource title;
   public final ArrayList sections;

   public BaggagePriceDetailsViewState(TextSource.ResourceIdSource title, ArrayList sections) {
      this.title = title;
      this.sections = sections;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BaggagePriceDetailsViewState) {
            BaggagePriceDetailsViewState state = (BaggagePriceDetailsViewState)other;
            // Two states are equal when their titles are equal and their section lists are equal
            // element by element under ArrayList.equals.
            return this.title.equals(state.title) && this.sections.equals(state.sections);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The title is hashed through its int getText value rather than through the title object's
      // own hashCode; the sections' hash is then added.
      return this.sections.hashCode() + Integer.hashCode(this.title.getText()) * 31;
   }

   @Override
   public String toString() {
      TextSource.ResourceIdSource title = this.title;
      ArrayList sections = this.sections;
      StringBuilder builder = new StringBuilder("BaggagePriceDetailsViewState(title=");
      builder.append(title);
      builder.append(", sections=");
      builder.append(sections);
      builder.append(")");
      return builder.toString();
   }
}
