/*
 * SuspendableStep that carries one AirportEntry, set at construction and returned unchanged by
 * getValue.
 */
package unnamed;

public final class ValueHolder6 implements SuspendableStep {
    public final AirportEntry value;

    public ValueHolder6(AirportEntry airportEntry) {
        this.value = airportEntry;
    }

    public final AirportEntry getValue() {
        return this.value;
    }
}
