/*
 * A LockFreeNode that carries one integer index, fixed at construction.
 */
package unnamed;

public final class IndexedKey extends LockFreeNode {
    public final int index;

    public IndexedKey(int idx) {
        this.index = idx;
    }
}
