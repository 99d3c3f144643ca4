/*
 * Continuation for a suspending CacheStorage.load call: it holds key, time, result and label
 * between resumptions and re-enters load with itself.
 */
package unnamed;

import ru.obletro.database.tables.cache.storage.CacheStorage;

public final class StorageContinuation extends ContextualContinuation {
    public String key;
    public long timeMillis;

    public Object result;
    public int label;

    public final CacheStorage storage;

    public StorageContinuation(CacheStorage storage, ContextualContinuation continuation) {
        super(continuation);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The top bit of label is set before load is re-entered with a null key and zero time.
        this.label |= 0x80000000;

        return this.storage.load(null, 0L, this);
    }
}
