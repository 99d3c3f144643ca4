/*
 * Builds the color frames and AppInputTheme styles for search-style input fields from the theme
 * reachable through the composer. Each frame takes the surface color, the start and end spacing
 * from ComposerGroups, and a k9h wrapping a text color. The style builders add icon drawables, a
 * size and a SizeConstants spacing. Bit 0 of the defaults argument tells clearIconStyle and
 * searchIconStyle to ignore the given frame and build their own.
 */
package unnamed;

import com.norraren.android.R;

public abstract class SearchFieldDefaultsKt {
   /**
    * Only searchIconStyle uses this value; the other styles pass 48.
    */
   public static final float defaultSize;

   static {
      defaultSize = 40;
   }

   public static final AppInputTheme clearIconStyle(AppInputColors input, xr3 composer, int defaults) {
      // For example, defaults 1 discards input and uses createFrame, while defaults 0 keeps the
      // caller's frame as given.
      if ((defaults & 1) != 0) {
         input = createFrame(composer);
      }

      float size = (float)48;
      ((SizeConstants)ColorScheme.currentTheme(composer)).getClass();
      // The cast just before this line throws if the current theme is not a SizeConstants; the
      // spacing itself comes from a static field.
      Spacing spacing = SizeConstants.spacing12;
      // The first drawable slot gets 0 and the second gets the clear icon; searchIconStyle fills
      // both slots.
      return new AppInputTheme(0, R.drawable.ic_svg_input_clear, input, size, spacing);
   }

   public static final AppInputTheme createDefaultStyle(xr3 composer) {
      long surface = ScopeKt.themeOf(composer).colors().surface();
      long startSpacing = ComposerGroups.startSpacing(composer);
      long endSpacing = ComposerGroups.endSpacing(composer);
      long textColor = ScopeKt.themeOf(composer).typography().textColor();
      k9h brush = new k9h(textColor);
      AppInputColors frame = new AppInputColors(surface, startSpacing, endSpacing, brush);
      ((SizeConstants)ColorScheme.currentTheme(composer)).getClass();
      Spacing spacing = SizeConstants.spacing8;
      return new AppInputTheme(0, 0, frame, (float)48, spacing);
   }

   public static final AppInputColors createFrame(xr3 composer) {
      long surface = ScopeKt.themeOf(composer).colors().surface();
      long startSpacing = ComposerGroups.startSpacing(composer);
      long endSpacing = ComposerGroups.endSpacing(composer);
      k9h brush = new k9h(ScopeKt.themeOf(composer).typography().textColor());
      return new AppInputColors(surface, startSpacing, endSpacing, brush);
   }

   public static final AppInputTheme searchIconStyle(AppInputColors input, xr3 composer, int defaults) {
      if ((defaults & 1) != 0) {
         input = createAlternateFrame(composer);
      }

      ((SizeConstants)ColorScheme.currentTheme(composer)).getClass();
      Spacing spacing = SizeConstants.spacing8;
      float size = defaultSize;
      return new AppInputTheme(R.drawable.ic_svg_search, R.drawable.ic_svg_input_clear, input, size, spacing);
   }

   public static final AppInputColors createAlternateFrame(xr3 composer) {
      long surface = ScopeKt.themeOf(composer).colors().surface();
      long startSpacing = ComposerGroups.startSpacing(composer);
      long endSpacing = ComposerGroups.endSpacing(composer);
      // This differs from createFrame only in using the disabled text color for the brush.
      k9h brush = new k9h(ScopeKt.themeOf(composer).typography().disabledText());
      return new AppInputColors(surface, startSpacing, endSpacing, brush);
   }
}
