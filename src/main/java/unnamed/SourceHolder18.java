/*
 * Event marker that carries the statistics period it refers to, fixed at construction.
 */
package unnamed;

public final class SourceHolder18 implements EventMarker {
    public final StatsPeriod period;

    public SourceHolder18(StatsPeriod statsPeriod) {
        this.period = statsPeriod;
    }

    public final StatsPeriod getPeriod() {
        return this.period;
    }
}
