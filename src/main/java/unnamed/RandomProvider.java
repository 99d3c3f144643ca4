/*
 * Supplies a java.util.Random per calling thread through a ThreadLocal, so threads never share an
 * instance.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends PlatformRandomBase {
    public final RandomThreadLocal randoms;

    public RandomProvider() {
        super(0);
        RandomThreadLocal threadLocal = new RandomThreadLocal(0);
        this.randoms = threadLocal;
    }

    /**
     * The first call on a thread creates that thread's Random; later calls return the same one.
     */
    @Override
    public final Random getRandom() {
        Random random = (Random) this.randoms.get();
        return random;
    }
}
