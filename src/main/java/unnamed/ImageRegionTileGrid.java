/*
 * Immutable value of a packed viewport size, a base MapKey and an ordered map of foreground
 * entries, with value equality and a readable toString.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ImageRegionTileGrid {
    public final long viewportSize;
    public final MapKey base;
    public final LinkedHashMap foreground;

    public ImageRegionTileGrid(long viewportSize, MapKey base, LinkedHashMap foreground) {
        this.viewportSize = viewportSize;
        this.base = base;
        this.foreground = foreground;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImageRegionTileGrid) {
            ImageRegionTileGrid other = (ImageRegionTileGrid) obj;
            // Viewport sizes compare through PackedSize.sameSize rather than ==; base and
            // foreground then use their own equals.
            if (PackedSize.sameSize(this.viewportSize, other.viewportSize) &&
                this.base.equals(other.base) &&
                this.foreground.equals(other.foreground)) {
                 return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (viewportHash * 31 + baseHash) * 31 + foregroundHash; for
        // example, hashes 1, 2 and 3 give 1026.
        int hash = Long.hashCode(this.viewportSize);
        return this.foreground.hashCode() + ((this.base.hashCode() + (hash * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ImageRegionTileGrid(viewportSize=" + PackedSize.formatSize(this.viewportSize) + ", base=" + this.base + ", foreground=" + this.foreground + ")";
    }
}
