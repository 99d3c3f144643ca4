/*
 * CounterBase whose AtomicLong starts at Integer.MAX_VALUE and is set to zero by reset.
 * defaultSource is a shared CounterSource created with 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ResettableCounter extends CounterBase {
    public static final CounterSource defaultSource = new CounterSource(0);
    public final AtomicLong counter = new AtomicLong(2147483647L);

    @Override
    public final void reset() {
        counter.set(0L);
    }
}
