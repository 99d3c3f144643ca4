/*
 * Immutable pair of two long values, exposed as an EmptyMarker14.
 */
package unnamed;

public final class LongPair2 implements EmptyMarker14 {
    public final long first, second;

    public LongPair2(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
