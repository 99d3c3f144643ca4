/*
 * Immutable value pairing a selector kind with a resource-backed placeholder text, compared by
 * value over both fields.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class AppFilterSelectorState {
   public final SelectorKind type;
   public final TextSource.ResourceIdSource placeholderText;

   public AppFilterSelectorState(SelectorKind type, TextSource.ResourceIdSource placeholderText) {
      super();
      this.type = type;
      this.placeholderText = placeholderText;
   }

   @Override
   public final boolean equals(Object other) {

      if (this == other) {
         return true;
      } else if (!(other instanceof AppFilterSelectorState)) {
         return false;
      } else {
         AppFilterSelectorState state = (AppFilterSelectorState)other;
         // The type is compared first and returns early, so the placeholder is compared only when
         // the types match.
         if (!this.type.equals(state.type)) {
            return false;
         } else {
            return this.placeholderText.equals(state.placeholderText);
         }
      }
   }

   @Override
   public final int hashCode() {
      int typeHash = this.type.hashCode();
      // The placeholder adds Integer.hashCode of its getText() value rather than its own hashCode,
      // combined as typeHash * 31 + text. For example, typeHash 2 and text 5 give 67.
      return typeHash * 31 + Integer.hashCode(this.placeholderText.getText());
   }

   @Override
   public final String toString() {
      return "AppFilterSelectorState(type=" + this.type + ", placeholderText=" + this.placeholderText + ")";
   }
}
