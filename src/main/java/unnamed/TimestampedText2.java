/*
 * Immutable record of a text, its source and a long timestamp.
 */
package unnamed;

public final class TimestampedText2 {
    public final long timestamp;
    public final String text;
    public final String source;

    public TimestampedText2(long timestamp, String text, String source) {
        this.timestamp = timestamp;
        this.text = text;
        this.source = source;
    }
}
