/*
 * Carries one string value as an event; it is immutable once constructed.
 */
package unnamed;

public final class UriInputEvent extends BaseEvent {
    public final String value;

    public UriInputEvent(String value) {
        this.value = value;
    }
}
