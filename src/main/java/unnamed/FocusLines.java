/*
 * Value wrapper around a list of lines; its equality, hash and text form all come from that list.
 */
package unnamed;

import java.util.ArrayList;

public final class FocusLines implements RouteSource {

   /**
    * The list is held by reference, so changing it later also changes this wrapper's equality and
    * hash.
    */
   public final ArrayList lines;

   public FocusLines(final ArrayList lines) {
      this.lines = lines;
   }

   @Override
   public final boolean equals(final Object o) {
      if (this != o) {
         if (o instanceof FocusLines) {
            final FocusLines focusLines = (FocusLines) o;
            if (this.lines.equals(focusLines.lines)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.lines.hashCode();
   }

   @Override
   public final String toString() {
      return "FocusLines(lines=" + this.lines + ")";
   }
}
