/*
 * Interface extending Compose Density that adds no members.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface MarkerListener
extends Density {
}
