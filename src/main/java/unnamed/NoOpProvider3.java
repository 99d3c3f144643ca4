/*
 * A Logger4 subclass used as one shared INSTANCE, which is created in the static initializer; its
 * toString returns "No-op Provider".
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NoOpProvider3 extends Logger4 {

    public static final NoOpProvider3 INSTANCE;

    static {
        NoOpProvider3 provider = new NoOpProvider3();
        new AtomicBoolean();
        INSTANCE = provider;
    }

    @Override
    public final String toString() {
        return "No-op Provider";
    }

}
