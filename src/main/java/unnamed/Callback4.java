/*
 * Declares one no-argument action with no result, run through run().
 */
package unnamed;

public interface Callback4 {
    void run();
}
