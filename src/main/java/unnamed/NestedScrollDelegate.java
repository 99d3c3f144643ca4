/*
 * Interface that positions children for a scroll; outPositions is the output array filled by
 * dispatchScroll.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public interface NestedScrollDelegate {
    /**
     * Implementations that do not override this report a base value of 0.
     */
    default float getBaseValue() {
        return 0.0f;
    }

    void dispatchScroll(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
