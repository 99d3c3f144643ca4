/*
 * Creates a WindowInsets.Builder that starts from the values of the given insets.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsBuilders {
   public static WindowInsets.Builder createBuilder(WindowInsets insets) {
      return new WindowInsets.Builder(insets);
   }
}
