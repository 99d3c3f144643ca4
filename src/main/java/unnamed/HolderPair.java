/*
 * Immutable pair of two CallResult values with getters, marked as a BaseMarker.
 */
package unnamed;

public final class HolderPair implements BaseMarker {
    public final CallResult first;
    public final CallResult second;

    public final CallResult getFirst() {
        return this.first;
    }

    public final CallResult getSecond() {
        return this.second;
    }

    public HolderPair(CallResult first, CallResult second) {
        this.first = first;
        this.second = second;
    }
}
