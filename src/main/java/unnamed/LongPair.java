/*
 * Holds two long values as an immutable pair, with no equals or hashCode of its own.
 */
package unnamed;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
