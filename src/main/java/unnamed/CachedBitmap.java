/*
 * Immutable holder that pairs a bitmap with its metadata map and an int version; CacheLoader
 * weighs entries by that version.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class CachedBitmap {
    public final Bitmap bitmap;
    public final Map metadata;
    public final int version;

    public CachedBitmap(Bitmap bitmap2, Map map, int version) {
        this.bitmap = bitmap2;
        this.metadata = map;
        this.version = version;
    }
}
