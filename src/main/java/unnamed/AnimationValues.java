package unnamed;

/**
 * Container for the state and configuration of an animation.
 *
 */
public final class AnimationValues {
    public final ValueHolder14 progress;
    public final ValueSetter startOffset;
    public final ValueSetter endOffset;
    public final ValueHolder14 enabled;
    public final AnimationConfig config;

    public AnimationValues(ProgressHolder progress, ValueSetter startOffset, ValueSetter endOffset,
                           ValueHolder14 enabled, AnimationConfig config
    ) {
        this.progress = progress;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.enabled = enabled;
        this.config = config;
    }

    // Calculates the inverse progress (1.0 - progress)
    public final float inverseProgress() {
        // progress must hold a Number, or the cast throws.
        float progressValue = ((Number) progress.getValue()).floatValue();
        return 1.0f - progressValue;
    }

    // Null when the enabled flag equals the config state, else the end offset.
    public final Float resolveTarget() {
        BundleState state = config.state;
        // Returns null when enabled equals the config state; in effect it checks enabled == state.
        if (((Boolean) enabled.getValue()).booleanValue() ? ((Boolean) state.getValue()).booleanValue()
                : !((Boolean) state.getValue()).booleanValue()) {
            return null;
        }
        return (Float) endOffset.getValue();
    }

    // Multiplies the progress by the start offset when it is positive, else by the end offset.
    public final float scaledValue() {
        float progressValue = ((Number) progress.getValue()).floatValue();
        Object startOffsetValue = startOffset.getValue();
        // A start offset of 0 or below, including NaN, falls back to the end offset. For example,
        // progress 0.5 with start -1 and end 4 gives 2.
        Float resolvedOffset = (Float) ((((Number) startOffsetValue).floatValue() > 0.0f) ? startOffsetValue : null);
        float offset = (resolvedOffset != null) ? resolvedOffset.floatValue() : ((Number) endOffset.getValue()).floatValue();
        return progressValue * offset;
    }
}
