package unnamed;

import android.view.View;

/**
 * Supplies per-view behavior when enabled.
 */
public interface ViewBehaviorProvider {
   boolean isEnabled();

   ProgressListener createHolder(View view, DensityConversions density);
}
