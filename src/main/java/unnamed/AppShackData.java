/*
 * Immutable value that pairs a payload with a duration; equality, hash and text form are all
 * derived from both fields.
 */
package unnamed;

public final class AppShackData {
    public final AppShackPayload payload;
    public final TwoSecondsWithTime duration;

    public AppShackData(AppShackPayload payload, TwoSecondsWithTime duration) {
        this.payload = payload;
        this.duration = duration;
    }

    public final TwoSecondsWithTime getDuration() {
        return duration;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AppShackData) {
                AppShackData other = (AppShackData) o;
                if (payload.equals(other.payload) && duration.equals(other.duration)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the payload hash times 31 with the duration hash, e.g. 2 and 5 give 67; a null
        // field makes equals and hashCode throw.
        int hash = payload.hashCode() * 31;
        return duration.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "AppShackData(payload=" + payload + ", duration=" + duration + ")";
    }
}
