/*
 * Menu option for renaming that holds its label and enabled flag and always shows the same edit
 * icon. Equality and hashing cover only text and isEnabled, because the icon never varies.
 */
package unnamed;

import com.norraren.android.R;

public final class RenameMenuItem implements MenuOption {
   public final StringResource text;
   public final boolean isEnabled;

   public RenameMenuItem(StringResource text, boolean isEnabled) {
      super();
      this.text = text;
      this.isEnabled = isEnabled;
   }

   @Override
   public final int getIconRes() {
      return R.drawable.ic_svg_edit;
   }

   /**
    * The same instance is equal at once. Otherwise the object is equal only when it is a
    * RenameMenuItem with an equal text and the same isEnabled.
    */
   @Override
   public final boolean equals(Object object) {
      boolean result = true;
      if(this != object) {
         if((object instanceof RenameMenuItem)) {
            RenameMenuItem other = (RenameMenuItem)object;
            if(this.text.equals(other.text) && this.isEnabled == other.isEnabled) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final DepartureStatus getText() {
      return this.text;
   }

   @Override
   public final int hashCode() {
      // Mixes the icon id with the hash of the text's resId times 31. Equal texts must share a
      // resId, or equal items would hash differently.
      int combined = ResourceAndStringUtils.hashCombine(R.drawable.ic_svg_edit, Integer.hashCode(this.text.resId) * 31, 31);
      // Boolean.hashCode adds 1231 when the item is enabled and 1237 when it is not.
      return Boolean.hashCode(this.isEnabled) + combined;
   }

   @Override
   public final String toString() {
      return "Rename(text=" + this.text + ", iconRes=2131231605, isEnabled=" + this.isEnabled + ")";
   }
}
