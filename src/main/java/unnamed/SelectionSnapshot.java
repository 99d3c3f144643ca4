/*
 * Holds a flag array, a count and a SelectionInfo range; the array reference is stored as passed.
 */
package unnamed;

public final class SelectionSnapshot {
    public final boolean[] flags;
    public final int count;
    public final SelectionInfo range;

    public SelectionSnapshot(boolean[] flags, int count, SelectionInfo range) {
        this.flags = flags;
        this.count = count;
        this.range = range;
    }
}
