package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds one shared ConcurrentHashMap that threads can use without outside locking.
 */
public final class ConcurrentCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
