/*
 * Holds one AtomicLong counter, starting at zero, shared by all code that reads NEXT_ID.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {

    public static final AtomicLong NEXT_ID = new AtomicLong();
}
