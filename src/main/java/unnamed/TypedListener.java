/*
 * Declares a Density subtype that adds no members of its own.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface TypedListener extends Density {
}
