/*
 * Adapts a drag state to scroll input. sampleLong clamps the horizontal part of an offset to a
 * range derived from the drag ratio, applies it to the scroll state and reports what was consumed.
 * Offsets are packed longs with the x float in the high 32 bits and the y float in the low 32
 * bits.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScrollConnectionImpl implements ValueSource {
    public final RunArgs state;

    public ScrollConnectionImpl(RunArgs runArgs) {
        ModifierMode modifierMode = ModifierMode.Vertical;
        this.state = runArgs;
    }

    @Override // unnamed.ValueSource
    public final Object fetchRange(long j, long j2, Continuation continuation) {
        ModifierMode modifierMode = ModifierMode.Vertical;
        ModifierMode modifierMode2 = ModifierMode.Vertical;
        return new PackedVelocity(PackedVelocity.copy(0.0f, 0.0f, 1, j2));
    }

    @Override // unnamed.ValueSource
    public final long sampleRange(int i, long j, long j2) {
        // For source 2, any nonzero x component in j2 cancels the scroll by throwing.
        if (i == 2) {
            ModifierMode modifierMode = ModifierMode.Vertical;
            if (Float.intBitsToFloat((int) (j2 >> 32)) != 0.0f) {
                throw new CancellationException("Scroll cancelled");
            }
        }
        return 0L;
    }

    @Override // unnamed.ValueSource
    public final long sampleLong(int i, long j) {
        ModifierMode modifierMode = ModifierMode.Vertical;
        if (i != 1) {
            return 0L;
        }
        RunArgs runArgs = this.state;
        DragState dragState = runArgs.dragState;
        DragState dragState2 = runArgs.dragState;
        // A ratio within 1e-6 of zero, or a zero x component, consumes nothing and returns 0.
        if (Math.abs(((DragTracker) dragState.tracker).getNormalizedDragRatio()) > 1.0E-6d) {
            int horizontalBits = (int) (j >> 32);
            if (Math.abs(Float.intBitsToFloat(horizontalBits)) > 0.0f) {
                Bounds bounds = runArgs.getBounds();
                float lower = ((DragTracker) dragState2.tracker).getNormalizedDragRatio() * runArgs.getMaxOffset();
                // With ratio 0.5, max offset 100 and paddings 10 and 10, lower is 50 and upper is
                // 30; the swap below makes the range 30 to 50. With ratio -0.5 the range is -50 to
                // -30 and no swap happens.
                float upper = (bounds.startPadding + bounds.endPadding) * (-Math.signum(((DragTracker) dragState2.tracker).getNormalizedDragRatio())) + lower;
                // Keep the clamp range ordered for a positive ratio.
                if (((DragTracker) dragState2.tracker).getNormalizedDragRatio() > 0.0f) {
                    float swap = lower;
                    lower = upper;
                    upper = swap;
                }
                float delta = -FloatRanges.coerceIn(Float.intBitsToFloat(horizontalBits), lower, upper);
                float consumed = -runArgs.scrollState.applyDelta(delta);
                ModifierMode modifierMode2 = ModifierMode.Vertical;
                // Returns the negated applyDelta result as x and passes y through unchanged.
                return Offsets.pack(consumed, Float.intBitsToFloat((int) (j & 4294967295L)));
            }
        }
        return 0L;
    }
}
