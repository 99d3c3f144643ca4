/*
 * Callback with no arguments and no result, called through run().
 */
package unnamed;

public interface VoidAction2 {
    void run();
}
