/*
 * Single-method interface; implementers define what calling release does.
 */
package unnamed;

public interface Releasable2 {
    void release();
}
