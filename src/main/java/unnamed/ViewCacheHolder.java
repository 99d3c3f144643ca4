/*
 * Groups four per-instance caches, all created empty with the holder: two ArrayMap3 maps, a
 * SparseArray of views keyed by int, and a ViewCache.
 */
package unnamed;

import android.util.SparseArray;

public final class ViewCacheHolder {
    public final ArrayMap3 pending = new ArrayMap3(0);
    public final SparseArray views = new SparseArray();
    public final ViewCache cache = new ViewCache(null);
    public final ArrayMap3 listeners = new ArrayMap3(0);
}
