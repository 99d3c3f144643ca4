/*
 * Keeps the suspended state of CacheStorage.load, including a cache entry carried across the
 * suspension in context.
 */
package unnamed;

import ru.obletro.database.tables.cache.storage.CacheStorage;

public final class StorageContinuation2 extends ContinuationImpl {
    public CacheEntry context;
    public Object result;
    public int labelBits;
    public final CacheStorage storage;

    public StorageContinuation2(CacheStorage cacheStorage, ContinuationImpl continuation) {
        super(continuation);
        this.storage = cacheStorage;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // On resume it records the result, sets the sign bit of labelBits and then calls load
        // again with this frame.
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.storage.load(null, null, this);
    }
}
