/*
 * Computes the horizontal target of a slide: one scene-root width to either side of the view's
 * current translationX, with the side chosen by mode.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class SlideTranslation extends BaseTranslation {
   public final int mode;

   public SlideTranslation(int mode) {
      this.mode = mode;
      super();
   }

   @Override
   public final float calculateTranslation(ViewGroup sceneRoot, View view) {
      switch(this.mode) {
      case 0:
         // With width 1080 and translationX 0, mode 0 gives -1080 and mode 2 gives 1080.
         return view.getTranslationX() - (float)sceneRoot.getWidth();
      case 1:
         // Layout direction 1 is View.LAYOUT_DIRECTION_RTL. Mode 1 moves right in right-to-left
         // layouts and left otherwise, and the default case does the opposite.
         return sceneRoot.getLayoutDirection() == 1 ? view.getTranslationX() + (float)sceneRoot.getWidth()
               : view.getTranslationX() - (float)sceneRoot.getWidth();
      case 2:
         return view.getTranslationX() + (float)sceneRoot.getWidth();
      default:
         return sceneRoot.getLayoutDirection() == 1 ? view.getTranslationX() - (float)sceneRoot.getWidth()
               : view.getTranslationX() + (float)sceneRoot.getWidth();
      }
   }
}
