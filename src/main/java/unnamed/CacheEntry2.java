/*
 * Tracks one disk-cache key: the clean and temporary file paths of its two values, their lengths,
 * and flags saying whether it can be read or is being edited. snapshot() checks these flags and
 * the owning cache's file system before it creates a CacheSnapshot.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class CacheEntry2 {
    public final DiskCache cache;
    public final ArrayList cleanFiles;
    public OfferingSelection currentEditor;
    public final ArrayList dirtyFiles;
    public final String key;
    public final long[] lengths;
    public boolean readable;
    public int sequenceNumber;
    public boolean writing;

    /**
     * For key "k" the paths are k.0, k.0.tmp, k.1 and k.1.tmp, each resolved against the cache
     * directory.
     */
    public CacheEntry2(DiskCache diskCache, String str) {
        this.cache = diskCache;
        this.key = str;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        int length = sb.length();
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.cleanFiles.add(diskCache.directory.resolve(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(diskCache.directory.resolve(sb.toString()));
            // Cut back to "key." so that the next index is not appended after ".tmp".
            sb.setLength(length);
        }
    }

    public final CacheSnapshot snapshot() {
        DiskCache diskCache = this.cache;
        if (!this.readable || this.currentEditor != null || this.writing) {
            return null;
        }
        ArrayList arrayList = this.cleanFiles;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // A missing clean file means the entry is stale. It is removed from the cache, removal
            // errors are ignored, and no snapshot is returned.
            if (!diskCache.fileSystem.exists((CachePath) arrayList.get(i))) {
                try {
                    diskCache.removeEntry(this);
                } catch (IOException unused) {
                }
                return null;
            }
        }
        this.sequenceNumber++;
        return new CacheSnapshot(diskCache, this);
    }
}
