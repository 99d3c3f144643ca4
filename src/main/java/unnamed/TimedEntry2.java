package unnamed;

/**
 * Immutable timed record holding a timestamp, a nullable Long and a string.
 */
public final class TimedEntry2 implements TimedRecord {

    public final long timestamp;

    public final String value;
    public final Long longValue;

    public TimedEntry2(long timestamp, Long l, String str) {
        VisibilityModeCompanion companion = VisibilityMode.instance;
        this.timestamp = timestamp;
        this.longValue = l;
        this.value = str;
    }

    public final Long getValue() {
        return this.longValue;
    }

    /**
     * Returns the string field named value; getValue returns the Long.
     */
    public final String getTag() {
        return this.value;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
