/*
 * Random source that forwards each call to the calling thread's ThreadLocalRandom, so its
 * instances keep no random state of their own.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends PlatformRandomBase {
    public ThreadLocalRandomSource() {
        super(0);
    }

    @Override
    public final int nextInt(int bound) {
        // Results fall from 0 inclusive to bound exclusive, and a bound of zero or less throws an
        // IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(0, bound);
    }

    @Override
    public final long nextLong(long from, long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }

    @Override
    public final Random getRandom() {
        return ThreadLocalRandom.current();
    }

    public ThreadLocalRandomSource(int ignored) {
        super(0);
    }
}
