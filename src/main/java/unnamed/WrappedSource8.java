/*
 * Period source wrapping one StatsPeriod, fixed at construction.
 */
package unnamed;

public final class WrappedSource8 implements PeriodSource {
    public final StatsPeriod source;

    public WrappedSource8(StatsPeriod source) {
        super();
        this.source = source;
    }
}
