/*
 * A closeable source of a store, a cache and per-context handlers.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;

public interface CloseableStore extends Closeable {
    MemoryAwareConcurrency getStore();

    BitmapHolder2 getCache();

    StoreHandler createHandler(Context context);
}
