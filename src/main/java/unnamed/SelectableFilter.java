/*
 * Selection predicate that accepts a flight exactly when its review flag is set.
 */
package unnamed;

public final class SelectableFilter implements SelectionPredicate {
    @Override
    public final boolean isSelected(FlightData.FlightInfo flightInfo) {
        return flightInfo.review;}
}
