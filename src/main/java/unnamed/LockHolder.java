/*
 * Holds one ReentrantLock in a static field, shared by every user of LOCK.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public abstract class LockHolder extends LockBase {
    public static final ReentrantLock LOCK = new ReentrantLock();
}
