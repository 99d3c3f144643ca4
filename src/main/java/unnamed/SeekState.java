/*
 * Immutable record of a time in microseconds, an AlertSettings.AlertLevel position and a keyframe
 * flag.
 */
package unnamed;

public final class SeekState {

    public final AlertSettings.AlertLevel position;
    public final long timeUs;
    public final boolean keyframe;

    public SeekState(long timeUs, AlertSettings.AlertLevel position, boolean keyframe) {
        this.timeUs = timeUs;
        this.position = position;
        this.keyframe = keyframe;
    }
}
