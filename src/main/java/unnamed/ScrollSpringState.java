/*
 * Tracks a scroll offset that follows a target rectangle inside a container. update stores the
 * maximum offset (content size minus container size) and shifts the offset just enough to bring
 * changed bounds into view along the active axis. It then clamps the offset into range and records
 * the container size. Bounds whose left and top match the last ones are not scrolled to again, but
 * the clamp still runs.
 */
package unnamed;

public final class ScrollSpringState {
    /**
     * SAVER saves and restores the state through a list-based saver built from the two mapper
     * objects.
     */
    public static final Saver SAVER = Savers.listSaver(new ConfigMapper(29), new LambdaDispatcher4(4));
    public final SpringValue positionSpring;
    public final SpringValue velocitySpring;
    public final HistoryStack indexTracker;
    public FloatRect currentBounds;
    public long lastUpdate;
    public final NullableWrapper scrollState;

    public ScrollSpringState(ModifierMode modifierMode, float f) {
        this.positionSpring = new SpringValue(f);
        // velocitySpring starts at 0 and, once update runs, holds the largest allowed offset.
        this.velocitySpring = new SpringValue(0.0f);
        this.indexTracker = new HistoryStack(0);
        this.currentBounds = FloatRect.ZERO;
        this.lastUpdate = TextRange2.zeroRange;
        ComposeVariant composeVariant = ComposeVariant.STRUCTURAL_EQUALITY_POLICY;
        this.scrollState = new NullableWrapper(modifierMode, composeVariant);
    }

    public final void update(ModifierMode modifierMode, FloatRect bounds, int containerSize, int contentSize) {
        // For example, a content size of 1000 and a container of 400 give a maximum offset of 600.
        // Content smaller than the container gives a negative value.
        float maxOffset = contentSize - containerSize;
        this.velocitySpring.setFloatValue(maxOffset);
        float start = bounds.left;
        float top = bounds.top;
        FloatRect previous = this.currentBounds;
        float previousLeft = previous.left;
        SpringValue offsetState = this.positionSpring;
        // Only left and top are compared, so a change in right or bottom alone does not move the
        // offset.
        if (start != previousLeft || top != previous.top) {
            int vertical;
            if (modifierMode == ModifierMode.Vertical) {
                vertical = 1;
            } else {
                vertical = 0;
            }
            // Vertical mode uses top and bottom, and any other mode uses left and right.
            if (vertical != 0) {
                start = top;
            }
            float end;
            if (vertical != 0) {
                end = bounds.bottom;
            } else {
                end = bounds.right;
            }
            float offset = offsetState.getFloatValue();
            float viewport = containerSize;
            float visibleEnd = offset + viewport;
            // Scroll just enough to bring the bounds into the visible area
            float delta = end > visibleEnd || start < offset && end - start > viewport ? end - visibleEnd : start < offset && end - start <= viewport ? start - offset : 0.0F;
            offsetState.setFloatValue(offsetState.getFloatValue() + delta);
            this.currentBounds = bounds;
        }
        // The clamp runs on every call, so content that shrinks also pulls the offset back into
        // range.
        offsetState.setFloatValue(FloatRanges.coerceIn(offsetState.getFloatValue(), 0.0F, maxOffset));
        this.indexTracker.setIntValue(containerSize);
    }
}
