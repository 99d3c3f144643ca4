/*
 * Holds jitter settings, the last X and Y values, and its own Random; nextJitter's result depends
 * only on that Random.
 */
package unnamed;

import java.util.Random;

public final class RandomJitter 
{
	public float lastValueX;
    public float lastValueY;
    public final AnimationTimer config;
    public final float amplitude;
    public final Random random;

    public RandomJitter(final AnimationTimer config, final float amplitude) {
        this.random = new Random();
        this.config = config;
        this.amplitude = amplitude;
    }

    // random factor in the range [0.5, 1.5)
    public final float nextJitter(final JitterConfig jitterConfig) {
        // A nextFloat of 0.25 maps to 0.25 * 2 - 1 = -0.5, is halved to -0.25, and plus 1 gives
        // 0.75.
        return (this.random.nextFloat() * 2.0f - 1.0f) * 0.5f + 1.0f;
    }
}
