/*
 * Holds static shared state: a volatile FlagsContext slot, a lock object and an atomic counter
 * that starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedState {
    public static volatile FlagsContext instance;
    public static final Object lock = new Object();
    public static final AtomicInteger counter;

    static {
        new AtomicReference<>();
        counter = new AtomicInteger();
    }
}
