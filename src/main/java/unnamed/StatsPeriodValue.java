/*
 * Immutable PeriodValue that holds a single StatsPeriod, set in the constructor and read through
 * getValue.
 */
package unnamed;

public final class StatsPeriodValue implements PeriodValue {
    public final StatsPeriod value;

    public StatsPeriodValue(StatsPeriod statsPeriod) {
        this.value = statsPeriod;
    }

    public final StatsPeriod getValue() {
        return value;
    }
}
