/*
 * Immutable pairing of a PeriodId with an MdsState, both set once in the constructor.
 */
package unnamed;

public final class ResourcePair {
    public final PeriodId first;
    public final MdsState second;

    public ResourcePair(PeriodId periodId, MdsState mdsState) {
        this.first = periodId;
        this.second = mdsState;
    }
}
