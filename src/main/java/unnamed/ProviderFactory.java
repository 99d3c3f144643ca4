/*
 * Each create call ignores the size, layout direction and density, and returns a new PointerState
 * built from the held PathClipHolder.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public final class ProviderFactory implements TaskFactory {

    public final PathClipHolder scheduler;

    public ProviderFactory(PathClipHolder pathClipHolder) {
        this.scheduler = pathClipHolder;
    }

    @Override
    public final ShapeOutline create(long j, LayoutDirection layoutDirection, Density density) {
        return new PointerState(this.scheduler);
    }
}
