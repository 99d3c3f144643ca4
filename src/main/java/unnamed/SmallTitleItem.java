/*
 * Section row that shows a small title from a string resource. Equality is by text, and the hash
 * is the text's resId.
 */
package unnamed;

public final class SmallTitleItem implements SectionRow {
   public final StringResource text;

   public SmallTitleItem(StringResource text) {
      this.text = text;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SmallTitleItem) {
            SmallTitleItem item = (SmallTitleItem)other;
            if (this.text.equals(item.text)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns its argument, so a text with resId 7 hashes to 7.
      return Integer.hashCode(this.text.resId);
   }

   @Override
   public final String toString() {
      return StringBuilderUtil.concat("SmallTitle(text=", this.text, ")");
   }
}
