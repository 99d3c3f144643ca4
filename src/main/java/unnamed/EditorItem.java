/*
 * Immutable value made of a text resource source, a checkbox selection and a task state, with
 * equality and hashing over all three.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class EditorItem {
   public final TextSource.ResourceIdSource text;
   public final AppCheckboxState selection;
   public final TaskState type;

   public EditorItem(TextSource.ResourceIdSource text, AppCheckboxState selection, TaskState type) {
      this.text = text;
      this.selection = selection;
      this.type = type;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof EditorItem) {
            EditorItem item = (EditorItem)other;
            // Equal only when all three fields match. This side's fields must be non-null, because
            // equals is called on them.
            if (this.text.equals(item.text) && this.selection.equals(item.selection) && this.type.equals(item.type)) {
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
      // Computes ((resId * 31) + selection hash) * 31 + type hash, hashing the text by its resId
      // rather than by the text object.
      return this.type.hashCode() + (this.selection.hashCode() + Integer.hashCode(this.text.resId) * 31) * 31;
   }

   @Override
   public final String toString() {
      return "Item(text=" + this.text + ", selection=" + this.selection + ", type=" + this.type + ")";
   }
}
