/*
 * UserProfile that holds one final SeatType, given at construction and returned by getSession.
 */
package unnamed;

public final class SessionHolder3 implements UserProfile {
    public final SeatType session;

    public final SeatType getSession() {
        return session;
    }

    public SessionHolder3(SeatType resource) {
        this.session = resource;
    }
}
