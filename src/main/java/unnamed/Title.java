/*
 * A Labeled value wrapping a resource-id text source. It equals another Title when their text
 * sources are equal.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class Title implements Labeled {
   public final TextSource.ResourceIdSource text;

   public Title(TextSource.ResourceIdSource text) {
      super();
      this.text = text;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Title) {
            Title title = (Title) other;
            if (this.text.equals(title.text)) {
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
      // The hash uses only the text's resource id, and Integer.hashCode returns that id unchanged,
      // so id 42 hashes to 42.
      return Integer.hashCode(this.text.resId);
   }

   @Override
   public final String toString() {
      // Produces Title(text=...) using the text source's own toString.
      StringBuilder builder = new StringBuilder("Title(text=");
      builder.append(this.text);
      builder.append(")");
      return builder.toString();
   }
}
