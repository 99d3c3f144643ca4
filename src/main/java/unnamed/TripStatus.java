/*
 * Five trip states: None, Completed, FinalCompleted, Upcoming, Current.
 */
package unnamed;

public enum TripStatus {
    None,
    Completed,
    FinalCompleted,
    Upcoming,
    Current;

    private TripStatus() {
    }
}
