/*
 * Value class pairing a TextSource with an int icon, with equality, hashing and text form all
 * built from these two fields.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class PlaceholderTextWithIcon implements MarkerInterface23 {
   public final TextSource text;
   public final int icon;
   public PlaceholderTextWithIcon(TextSource text, int icon) {
      this.text = text;
      this.icon = icon;
   }

   @Override
   public final int hashCode() {
      // The hash is the text hash times 31 plus the icon's hash, so equal text and icon give equal
      // hashes, as equals requires.
      int textHash = this.text.hashCode() * 31;
      return Integer.hashCode(this.icon) + textHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlaceholderTextWithIcon)) {
         return false;
      } else {
         PlaceholderTextWithIcon item = (PlaceholderTextWithIcon)other;
         // The text must be non-null, because both equals and hashCode call methods on it.
         return this.text.equals(item.text) && this.icon == item.icon;
      }
   }

   @Override
   public final String toString() {
      return "PlaceholderItemTextWithIcon(text=" + this.text + ", icon=" + this.icon + ")";
   }
}
