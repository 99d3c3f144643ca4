/*
 * Immutable pair of start and end ints exposed as a TagInterface, with no check on how they are
 * ordered.
 */
package unnamed;

public final class IndexRange implements TagInterface {
    public final int start;
    public final int end;

    public IndexRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public final int getEnd() {
        return this.end;
    }

    public final int getStart() {
        return this.start;
    }
}
