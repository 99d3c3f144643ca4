/*
 * Counter whose release atomically lowers count by one. It also declares two static pools built
 * with 3 and 7.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ReferenceCounter extends CounterBase {
    
    public static final PoolFactory SMALL_POOL = new PoolFactory(3);
    
    public static final PoolProvider LARGE_POOL = new PoolProvider(7);
    
    public final AtomicInteger count = new AtomicInteger();
    
    @Override public final void release() {
        count.decrementAndGet();
    }
}
