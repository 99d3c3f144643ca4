/*
 * Immutable pair of a step count and a scale factor.
 */
package unnamed;

public final class ScaleStep {
    public final float factor;
    public final int steps;

    public ScaleStep(int steps, float factor) {
        this.steps = steps;
        this.factor = factor;
    }
}
