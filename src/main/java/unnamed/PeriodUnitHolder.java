/*
 * UnitSource that exposes one PeriodUnit supplied at construction and stored as given.
 */
package unnamed;

public final class PeriodUnitHolder implements UnitSource {

    public final PeriodUnit unit;

    public PeriodUnitHolder(PeriodUnit periodUnit) {
        this.unit = periodUnit;
    }
}
