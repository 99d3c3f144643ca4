/*
 * Process-wide atomic reference starting at EventLogger.DEFAULT_TIME_SOURCE, readable and
 * replaceable from any thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedRef {

    public static final AtomicReference sharedValue = new AtomicReference(EventLogger.DEFAULT_TIME_SOURCE);
}
