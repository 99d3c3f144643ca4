/*
 * Pairs a bounded cache with a pool of reusable keys that wrap a model object and compare by it.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayDeque;

public final class ModelCache<A, B> {
    public final BoundedCache cache = new BoundedCache(500L);

    @VisibleForTesting
    public static final class PooledKey<A> {
        public static final ArrayDeque<PooledKey<?>> pool;
        public A model;

        static {
            // reading the table makes sure CacheUtil is initialised first
            char[] hexChars = CacheUtil.HEX_CHARS;
            pool = new ArrayDeque<>(0);
        }

        public static <A> PooledKey<A> obtain(A model) {
            PooledKey<A> pooledKey;
            ArrayDeque<PooledKey<?>> arrayDeque = pool;
            // Only the poll runs under the pool lock; the model is set afterwards on an instance
            // that no other caller holds.
            synchronized (arrayDeque) {
                pooledKey = (PooledKey) arrayDeque.poll();
            }
            // When the pool is empty, a new key is created instead.
            if (pooledKey == null) {
                pooledKey = new PooledKey<>();
            }
            pooledKey.model = model;
            return pooledKey;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof PooledKey)) {
                return false;
            }
            // Equality and the hash both delegate to model, so model must be non-null; a key with
            // a null model throws NullPointerException here.
            return this.model.equals(((PooledKey) obj).model);
        }

        @Override
        public final int hashCode() {
            return this.model.hashCode();
        }
    }
}
