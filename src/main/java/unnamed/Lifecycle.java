/*
 * Declares start, stop and release calls for an object with a managed lifetime.
 */
package unnamed;

public interface Lifecycle {
    void start();
    void stop();

    void release();
}
