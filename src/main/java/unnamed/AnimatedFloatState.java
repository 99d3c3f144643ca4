/*
 * Holds the current value of a float animation in snapshot state, starting at the initial value,
 * together with a FloatAnimator built from the given spec to run between the initial and target
 * values. getValue reads the snapshot state, not the animator, so the returned value changes only
 * when that state is written.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class AnimatedFloatState implements ValueHolder14 {
    public final BundleState valueState;
    public FloatAnimator animation;
    public final AnimationConfig owner;
    public long playTimeOffset;
    public Float initialValue;
    public Float targetValue;
    public boolean finished;
    public boolean startOnNextFrame;

    public AnimatedFloatState(AnimationConfig animationConfig, Float f, Float f2, AnimationSpec spec) {
        this.owner = animationConfig;
        this.initialValue = f;
        this.targetValue = f2;
        this.valueState = SnapshotStateKt.mutableStateOf$default(f, null, 2, null);
        this.animation = new FloatAnimator(spec, Converters.floatConverter, this.initialValue,
                this.targetValue, null);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }
}
