/*
 * A ThreadLocal that creates a new java.util.Random on the first get in each thread; the int
 * constructor argument is not used.
 */
package unnamed;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal {
    public RandomThreadLocal() {}

    @Override
    public final Object initialValue() {
        return new Random();
    }

    public RandomThreadLocal(int marker) {}
}
