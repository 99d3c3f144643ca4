/*
 * Holds a fixed pair of an AttachResult and a LocationFilter, exposed through ResultHolder with
 * plain getters.
 */
package unnamed;

public final class ResultPairHolder implements ResultHolder {
    public final AttachResult first;
    public final LocationFilter second;

    public ResultPairHolder(AttachResult first, LocationFilter second) {
        this.first = first;
        this.second = second;
    }

    public final LocationFilter getSecond() {
        return second;
    }

    public final AttachResult getFirst() {
        return first;
    }
}
