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
        // Long division comes first, so 100 / 100 gives 1 and the result is 0.001.
        this.durationSeconds = (this.durationMillis / 100) / 1000.0F;
    }
}
