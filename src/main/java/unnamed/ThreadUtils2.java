/*
 * Static helper that returns the id of the calling thread through Thread.getId.
 */
package unnamed;

public abstract class ThreadUtils2
{
    public static final long getCurrentThreadId() {
        return Thread.currentThread().getId();
    }
}
