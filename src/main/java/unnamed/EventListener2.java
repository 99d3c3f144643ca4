/*
 * Receives two callbacks: one for each event payload and one for state changes.
 */
package unnamed;

public interface EventListener2 {

    void onEvent(EventPayload event);

    void onChange(ChangeState state);
}
