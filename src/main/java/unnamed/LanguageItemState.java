/*
 * Value object for one language entry: its display text, selection flag, locale info and corners
 * value. Equality, hashing and a string starting with Language( are all built from these four
 * fields.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class LanguageItemState {
   public final TextSource.StringSource text;
   public final boolean isSelected;
   public final AppLocaleInfo item;
   public final VerticalPosition corners;

   public LanguageItemState(TextSource.StringSource text, boolean isSelected, AppLocaleInfo item, VerticalPosition corners) {
      this.text = text;
      this.isSelected = isSelected;
      this.item = item;
      this.corners = corners;
   }

   public final AppLocaleInfo getItem() {
      return this.item;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LanguageItemState) {
            LanguageItemState state = (LanguageItemState)other;
            // corners is compared with ==, by reference, while text and item use equals.
            return this.text.equals(state.text) && this.isSelected == state.isSelected && this.item.equals(state.item) && this.corners == state.corners;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The hash of text.value times 31 is combined with isSelected by
      // ValueHelpers.combineHashBoolean. Item's hash is added, and that sum times 31 plus the hash
      // of corners gives the result.
      return (this.item.hashCode() + ValueHelpers.combineHashBoolean(this.text.value.hashCode() * 31, 31, this.isSelected)) * 31 + this.corners.hashCode();
   }

   @Override
   public String toString() {
      TextSource.StringSource text = this.text;
      boolean isSelected = this.isSelected;
      AppLocaleInfo item = this.item;
      VerticalPosition corners = this.corners;
      // The string form starts with Language( rather than with the class name.
      StringBuilder builder = new StringBuilder("Language(text=");
      builder.append(text);
      builder.append(", isSelected=");
      builder.append(isSelected);
      builder.append(", item=");
      builder.append(item);
      builder.append(", corners=");
      builder.append(corners);
      builder.append(")");
      return builder.toString();
   }
}
