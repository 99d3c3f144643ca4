/*
 * Reads the composition controller stored as a view tag, and builds the shared composition
 * registry once, when the class first loads.
 */
package unnamed;

import android.view.View;

import com.norraren.android.R;

public abstract class ComposeViewUtils {
   public static final CompositionRegistry compositionCache;

   static {
      long[] values = SharedLongArrays.values;
      compositionCache = new CompositionRegistry();
   }

   public static final CompositionController getCompositionContext(View view) {
      // A tag of any other type, or no tag at all, yields null instead of a cast failure, so
      // callers must handle null.
      Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
      CompositionController controller;
      if (tag instanceof CompositionController) {
         controller = (CompositionController)tag;
      } else {
         controller = null;
      }

      return controller;
   }
}
