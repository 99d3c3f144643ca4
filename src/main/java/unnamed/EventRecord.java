/*
 * Immutable value holding one event timestamp, with equality, hashing and string form based only
 * on that timestamp.
 */
package unnamed;

public final class EventRecord {
    public final long eventTimestamp;

    public EventRecord(long eventTimestamp) {
        this.eventTimestamp = eventTimestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof EventRecord) && this.eventTimestamp == ((EventRecord) other).eventTimestamp;
    }

    @Override
    public final int hashCode() {
        long timestamp = this.eventTimestamp;
        // Folds the 64-bit timestamp into 32 bits the way Long.hashCode does, then XORs a fixed
        // constant; a timestamp of 0 hashes to the constant itself.
        return (int) (timestamp ^ (timestamp >>> 32)) ^ 0xd4d2d6c0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EventRecord{eventType=3, eventTimestamp=");
        return ResourceAndStringUtils.appendLongString(this.eventTimestamp, "}", builder);
    }

}
