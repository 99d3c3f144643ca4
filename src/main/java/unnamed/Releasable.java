/*
 * Single-method contract whose implementers supply a release operation.
 */
package unnamed;

public interface Releasable {
    void release();
}
