package unnamed;

/**
 * TimeMillisSource holding one fixed millisecond value, set at construction and returned unchanged
 * by getTimeMillis.
 */
public final class TimeMillisHolder implements TimeMillisSource {

    public final long timeMillis;

    public TimeMillisHolder(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public final long getTimeMillis() {
        return this.timeMillis;
    }
}
