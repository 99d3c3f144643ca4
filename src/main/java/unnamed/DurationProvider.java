/*
 * Supplies a duration in milliseconds by delegating to unit.l with the roundUp flag fixed at
 * construction.
 */
package unnamed;

public final class DurationProvider implements oad {
    public final l2i unit;
    public final boolean roundUp;

    public DurationProvider(l2i unit, boolean roundUp) {
        this.unit = unit;
        this.roundUp = roundUp;
    }

    @Override
    public final long getDurationMillis() {
        return unit.l(roundUp);
    }
}
