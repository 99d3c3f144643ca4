/*
 * Pairs a mutable counter with its own dedicated ReentrantLock instance.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class CountingLock {
    public int count;
    public final ReentrantLock lock = new ReentrantLock();
}
