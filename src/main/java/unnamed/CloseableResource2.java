/*
 * Declares a single no-argument close operation without checked exceptions.
 */
package unnamed;

public interface CloseableResource2 {
    void close();
}
