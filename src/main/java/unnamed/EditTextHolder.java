/*
 * Keeps a reference to the one AppCompatEditText passed in at construction.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatEditText;

public final class EditTextHolder {
   public final AppCompatEditText editText;

   public EditTextHolder(AppCompatEditText editText) {
      this.editText = editText;
   }
}
