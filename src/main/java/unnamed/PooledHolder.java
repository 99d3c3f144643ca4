/*
 * Wraps a value in a holder taken from a shared static pool when one is available, or in a new
 * holder otherwise. equals and hashCode delegate to the wrapped value.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PooledHolder {
    public static final ArrayDeque pool;
    public Object value;

    static {
        char[] chars = ThreadUtils.CHAR_TABLE;
        pool = new ArrayDeque(0);
    }

    public static final PooledHolder obtain(Object element) {
        ArrayDeque arrayDeque = pool;
        PooledHolder pooledHolder;
        // Only the poll is synchronized on the shared deque; the value is assigned outside the
        // lock.
        synchronized (arrayDeque) {
            pooledHolder = (PooledHolder) arrayDeque.poll();
        }
        if (pooledHolder == null) {
            pooledHolder = new PooledHolder();
        }
        pooledHolder.value = element;
        return pooledHolder;
    }

    public final boolean equals(Object other) {
        // value must be non-null here, or this throws NullPointerException; hashCode has the same
        // requirement.
        if ((other instanceof PooledHolder) && this.value.equals(((PooledHolder) other).value)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }
}
