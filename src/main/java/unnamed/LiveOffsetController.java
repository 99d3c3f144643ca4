/*
 * Holds live-playback offset settings and speed-control state. Values are in microseconds, except
 * the increase time, which is in milliseconds. A large negative constant marks any unset long.
 * updateTargetOffset derives a target offset from the configured fields. Only when that target
 * changes does it reset the override and the pending adjustment timers, so later steps start again
 * from the new target.
 */
package unnamed;

public final class LiveOffsetController {
    public final long targetLiveOffsetUs;
    public final long minPossibleLiveOffsetUs;

    /**
     * -9223372036854775807, one above Long.MIN_VALUE, means unset for this and every long field
     * below.
     */
    public long liveOffsetUs = -9223372036854775807L;
    public long mediaTimeUs = -9223372036854775807L;
    public long minLiveOffsetUs = -9223372036854775807L;
    public long maxLiveOffsetUs = -9223372036854775807L;
    /**
     * The default speed bounds allow 3% either side of normal playback speed.
     */
    public float minPlaybackSpeed = 0.97f;
    public float maxPlaybackSpeed = 1.03f;

    public float currentPlaybackSpeed = 1.0f;
    public long nextSpeedUpdateTimeUs = -9223372036854775807L;
    public long currentTargetLiveOffsetUs = -9223372036854775807L;
    public long targetLiveOffsetOverrideUs = -9223372036854775807L;
    public long nextTargetLiveOffsetUs = -9223372036854775807L;
    public long lastTargetLiveOffsetIncreaseTimeMs = -9223372036854775807L;

    public LiveOffsetController(long targetLiveOffsetUs, long minPossibleLiveOffsetUs) {
        this.targetLiveOffsetUs = targetLiveOffsetUs;
        this.minPossibleLiveOffsetUs = minPossibleLiveOffsetUs;
    }

    /**
     * Recomputes the current target offset. When liveOffsetUs is set, a set mediaTimeUs takes
     * precedence; otherwise liveOffsetUs is clamped to the min/max bounds.
     */
    public final void updateTargetOffset() {
        long liveOffsetUs = this.liveOffsetUs;
        long newOffsetUs = -9223372036854775807L;
        // If liveOffsetUs is unset, the result stays unset even when mediaTimeUs is set.
        if (liveOffsetUs != -9223372036854775807L) {
            if (mediaTimeUs != -9223372036854775807L) {
                newOffsetUs = mediaTimeUs;
            } else {
                // Clamping example: with min 1000 and max 3000, a value of 500 becomes 1000 and
                // 4000 becomes 3000; an unset bound skips its own check.
                if (minLiveOffsetUs != -9223372036854775807L && liveOffsetUs < minLiveOffsetUs) {
                    liveOffsetUs = minLiveOffsetUs;
                }
                if (maxLiveOffsetUs != -9223372036854775807L && liveOffsetUs > maxLiveOffsetUs) {
                    liveOffsetUs = maxLiveOffsetUs;
                }
                newOffsetUs = liveOffsetUs;
            }
        }
        // An unchanged target returns early, so timers already in progress keep their values.
        if (currentTargetLiveOffsetUs == newOffsetUs) {
            return;
        }
        currentTargetLiveOffsetUs = newOffsetUs;
        // A new target also becomes the override, and the pending next target and timers are
        // cleared.
        targetLiveOffsetOverrideUs = newOffsetUs;
        nextTargetLiveOffsetUs = -9223372036854775807L;
        lastTargetLiveOffsetIncreaseTimeMs = -9223372036854775807L;
        nextSpeedUpdateTimeUs = -9223372036854775807L;
    }
}
