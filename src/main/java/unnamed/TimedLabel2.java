/*
 * Immutable Keyed value pairing a label and a GroundAccess kind with a time in milliseconds.
 */
package unnamed;

public final class TimedLabel2 implements Keyed {
    public final String label;
    public final long timeMillis;
    public final AirportInfo2.GroundAccess kind;

    /**
     * Arguments come as time, label, kind, not in field declaration order.
     */
    public TimedLabel2(long timeMillis, String label, AirportInfo2.GroundAccess kind) {
        this.timeMillis = timeMillis;
        this.label = label;
        this.kind = kind;
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getTimeMillis() {
        return this.timeMillis;
    }

    public final AirportInfo2.GroundAccess getKind() {
        return this.kind;
    }
}
