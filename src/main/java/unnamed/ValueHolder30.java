/*
 * EventSink3 carrying one ValuePayload, exposed both as a field and through getValue.
 */
package unnamed;

public final class ValueHolder30 implements EventSink3 {
    public final ValuePayload value;

    public ValueHolder30(ValuePayload value) {
        this.value = value;
    }

    public final ValuePayload getValue() {
        return value;
    }
}
