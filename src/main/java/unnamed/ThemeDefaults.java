/*
 * Holds two shared defaults: the size 64 and the TitleLarge text style token.
 */
package unnamed;

public abstract class ThemeDefaults {
   public static final float DefaultSize = (float)64;
   public static final TextStyleToken DefaultTextStyle;

   static {
      DefaultTextStyle = TextStyleToken.TitleLarge;
   }
}
