/*
 * Adds a mutable elapsedNanos value to RecordBase. It starts at 0 and is set directly by whoever
 * holds the object.
 */
package unnamed;

public final class ElapsedTimeHolder extends RecordBase {

    public long elapsedNanos;
}
