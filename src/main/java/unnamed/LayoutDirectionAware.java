/*
 * Density that also reports its layout direction and whether it is right-to-left.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public interface LayoutDirectionAware extends Density {

    LayoutDirection getLayoutDirection();

    boolean isRightToLeft();

}
