/*
 * Single-method contract for objects that release something through dispose.
 */
package unnamed;

public interface ScopedDisposable {
    void dispose();
}
