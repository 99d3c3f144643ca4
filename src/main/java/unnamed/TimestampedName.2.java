/*
 * An immutable pair of a long timestamp and a string label, tagged with a marker interface.
 */
package unnamed;

public final class TimestampedName implements EmptyInterface {
    public final long timeStamp;
    public final String label;

    public TimestampedName(long timeStamp, String label) {
        this.timeStamp = timeStamp;
        this.label = label;
    }
}
