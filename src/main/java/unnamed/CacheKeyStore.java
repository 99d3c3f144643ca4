/*
 * Holds an insertion-ordered map, either empty or filled from a source's entries, and builds
 * dash-joined string keys.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CacheKeyStore {
    public final LinkedHashMap entries;

    public CacheKeyStore(CacheKeySource cacheKeySource) {
        this.entries = new LinkedHashMap(cacheKeySource.entries);
    }

    /**
     * Example: (3, "a", 7) gives "3-7-a", so i2 comes before str.
     */
    public static String buildKey(int i, String str, int i2) {
        return i + "-" + i2 + "-" + str;
    }

    public CacheKeyStore() {
        this.entries = new LinkedHashMap();
    }
}
