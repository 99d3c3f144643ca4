/*
 * Immutable TimingSpec that carries one long duration, fixed at construction.
 */
package unnamed;

public final class DurationHolder implements TimingSpec {
    public final long duration;

    public DurationHolder(long duration) {
        this.duration = duration;
    }
}
