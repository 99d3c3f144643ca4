/*
 * Contract for an enabled flag and for creating a ProgressListener from a view and density.
 */
package unnamed;

import android.view.View;
import androidx.compose.ui.unit.Density;

public interface ViewBehaviorProvider {
   boolean isEnabled();

   ProgressListener createHolder(View view, Density density);
}
