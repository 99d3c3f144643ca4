/*
 * Implements RouteState by keeping the ReminderOption given to its constructor in the final field
 * handlePushEvent.
 */
package unnamed;

public final class RouteStateHolder implements RouteState {
    public final ReminderOption handlePushEvent;

    public RouteStateHolder(ReminderOption reminderOption) {
        this.handlePushEvent = reminderOption;
    }
}
