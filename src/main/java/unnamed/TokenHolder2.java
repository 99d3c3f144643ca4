/*
 * A ManualFlightEvent carrying one string value, set at construction and returned by getValue.
 */
package unnamed;

public final class TokenHolder2 implements ManualFlightEvent {
    public final String value;

    public TokenHolder2(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
