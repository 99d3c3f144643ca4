/*
 * Single-method factory that creates a Task from a size, a layout direction and a density.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public interface TaskFactory {
    Task create(long size, LayoutDirection layoutDirection, Density density);
}
