/*
 * Adds nothing to InsetsImplBase. Both constructors pass the source, plus either raw WindowInsets
 * or another wrapper, straight to the superclass.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsWrapper extends InsetsImplBase {
   public WindowInsetsWrapper(InsetsSource source, WindowInsets insets) {
      super(source, insets);
   }

   public WindowInsetsWrapper(InsetsSource source, WindowInsetsWrapper other) {
      super(source, other);
   }
}
