/*
 * Passes sizeLimit straight to BoundedCache and adds nothing of its own.
 */
package unnamed;

public final class SizedLruCache extends BoundedCache {
    public SizedLruCache(int sizeLimit) {
        super(sizeLimit);
    }
}
