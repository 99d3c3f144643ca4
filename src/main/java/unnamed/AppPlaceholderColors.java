/*
 * Value pair of two colors, main and highlight, stored as longs. Equality and the text form go
 * through jd3 helpers instead of comparing or printing the raw longs.
 */
package unnamed;

public final class AppPlaceholderColors {
   public final long highlight;
   public final long main;

   public AppPlaceholderColors(long main, long highlight) {
      this.main = main;
      this.highlight = highlight;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AppPlaceholderColors)) {
         return false;
      } else {
         AppPlaceholderColors other = (AppPlaceholderColors) o;
         // Both colors must match by jd3.d, and main is checked first.
         if (!jd3.d(this.main, other.main)) {
            return false;
         } else {
            return jd3.d(this.highlight, other.highlight);
         }
      }
   }

   @Override
   public final int hashCode() {
      int colorConstant = jd3.n;
      aui companion = bui.b;
      // The hash is main's long hash times 31 plus highlight's long hash.
      return Long.hashCode(this.highlight) + Long.hashCode(this.main) * 31;
   }

   @Override
   public final String toString() {
      return Checks.buildFive("AppPlaceholderColors(main=", jd3.j(this.main), ", highlight=", jd3.j(this.highlight), ")");
   }
}
