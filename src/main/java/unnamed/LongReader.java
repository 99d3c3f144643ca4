/*
 * Reads a Long for a given key by running a LongLookup against the stored ScopeProvider through
 * MapUtils.executeIn.
 */
package unnamed;

public final class LongReader {
    public final ScopeProvider store;
    public final CacheMap cache;

    public LongReader(ScopeProvider store) {
        this.store = store;
        this.cache = new CacheMap(1);
    }

    public final Long readLong(String str) {
        return (Long) MapUtils.executeIn(this.store, true, false, new LongLookup(str, 5));
    }
}
