/*
 * Pairs an integer index with the ScreenEvent found at it.
 */
package unnamed;

public final class IndexedEntry4 {
    public final int index;
    public final ScreenEvent item;

    public IndexedEntry4(int index, ScreenEvent item) {
        this.index = index;
        this.item = item;
    }
}
