/*
 * Viewport transformer that ignores its gesture input and builds a ViewportState from the current
 * values of two boxes plus a fixed duration.
 */
package unnamed;

public final class ProgressLayout implements ViewportTransformer {
    public final long duration;
    public final LongBox first;
    public final FloatBox second;

    public ProgressLayout(ViewportState viewportState, LongBox first, FloatBox second, long duration) {
        this.first = first;
        this.second = second;
        this.duration = duration;
    }

    @Override
    public final ViewportState transform(GestureStateInputs gestureStateInputs) {
        long firstValue = this.first.value;
        float secondValue = this.second.value;
        // The boxes are read on every call, so later changes to their values show up in the next
        // state. The float value goes first into the ViewportState constructor.
        return new ViewportState(secondValue, firstValue, this.duration);
    }
}
