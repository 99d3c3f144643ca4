package unnamed;

/**
 * Marker interface for screen events with no members.
 */
public interface ScreenEvents extends EventBase {
}
