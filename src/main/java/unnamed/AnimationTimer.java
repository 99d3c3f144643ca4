package unnamed;

import java.util.concurrent.TimeUnit;

public final class AnimationTimer {
    /**
     * Converting milliseconds to milliseconds leaves the value at 100.
     */
    public final long durationMillis = TimeUnit.MILLISECONDS.convert(100, TimeUnit.MILLISECONDS);
    public float durationSeconds;

    public AnimationTimer(TimedEmitterSpec timedEmitterSpec) {
    }

    public final void updateSeconds() {
        // Float division turns the milliseconds into seconds, so 100 gives 0.1.
        this.durationSeconds = this.durationMillis / 1000.0F;
    }
}
