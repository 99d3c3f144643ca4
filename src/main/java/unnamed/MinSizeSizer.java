/*
 * Grid cell spec that fits as many cells as possible at a fixed minimum size and lets a shared
 * helper split the space among them. The minimum size must be positive.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.ui.unit.Density;

public final class MinSizeSizer
implements GridCellsSpec {
    public final float minSize;

    public MinSizeSizer(float f) {
        this.minSize = f;
        if (FloatWrapper.compare(f, (float)0) > 0) {
            return;
        }
        Checks.illegalArgument("Provided min size should be larger than zero.");
    }

    // As many cells as fit at the minimum size, but never fewer than one.
    @Override
    public final ArrayList calculateCellSizes(Density densityConversions, int n, int n2) {
        float f = this.minSize;
        // Adding one spacing to the total covers there being one gap fewer than cells. Example:
        // 1000 px available, 8 px spacing and a 100 px minimum give 1008 / 108 = 9 cells.
        return GridLayoutMath.distributeCellSizes(n, Math.max((n + n2) / (densityConversions.roundToPx(f) + n2), 1), n2);
    }

    public final boolean equals(Object object) {
        if (object instanceof MinSizeSizer && FloatWrapper.areEqual(this.minSize, ((MinSizeSizer)object).minSize)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Float.hashCode(this.minSize);
    }
}
