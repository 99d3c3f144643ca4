/*
 * Holds the suspended state of CacheStorage.load between resumptions: each resume stores the
 * delivered value, sets the sign bit of label, and calls load again with this object.
 */
package unnamed;

import ru.obletro.database.tables.cache.storage.CacheStorage;

public final class CacheStorageContinuation extends ContextualContinuation {
    public String key;
    public CacheStorage storage;
    public Object result;
    public int label;
    public final CacheStorage owner;

    public CacheStorageContinuation(CacheStorage cacheStorage, Continuation continuation) {
        super(continuation);
        this.owner = cacheStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
