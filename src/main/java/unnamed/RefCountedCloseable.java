/*
 * A Closeable handle that releases one lock on a disk cache entry. The closed flag means repeated
 * close calls on the same handle decrement lockCount only once. The decrement runs under the
 * cache's monitor, so separate handles on the same entry count down consistently.
 */
package unnamed;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.text.Regex;

public final class RefCountedCloseable implements Closeable {

    public final DiskCache cache;

    public final CacheEntry entry;
    public boolean closed;

    public RefCountedCloseable(DiskCache cache, CacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        DiskCache diskCache = this.cache;
        synchronized (diskCache) {
            CacheEntry cacheEntry = this.entry;
            int i = cacheEntry.lockCount - 1;
            cacheEntry.lockCount = i;
            // The last holder of an entry marked for removal performs the deferred removal.
            if (i == 0 && cacheEntry.pendingRemoval) {
                Regex regex = DiskCache.KEY_PATTERN;
                diskCache.removeEntry(cacheEntry);
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
