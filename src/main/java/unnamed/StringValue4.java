/*
 * Manual flight event carrying a single immutable string value.
 */
package unnamed;

public final class StringValue4 implements ManualFlightEvent {
    public final String value;

    public final String getValue() {
        return this.value;
    }

    public StringValue4(String value) {
        this.value = value;
    }
}
