/*
 * Wraps an AfmParser and remembers its last measurement. measure returns the stored packed result
 * when the anchor bounds, content size, layout direction and density all match the previous call.
 * Otherwise it asks the delegate and records the new inputs together with the result.
 */
package unnamed;

public final class CachedMeasurer implements PositionProvider {

    public final AfmParser delegate;
    public Bounds lastAnchorBounds;
    public PackedSize lastOffset;
    public PackedSize lastSize;
    public LayoutDirection lastLayoutDirection;
    /**
     * Stays null until the first measure call, so that first call always goes to the delegate.
     */
    public IntPair2 lastResult;

    public CachedMeasurer(final AfmParser delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long measure(final Bounds anchorBounds, final long contentSize, final LayoutDirection layoutDirection, final long density) {
        final var lastResult = this.lastResult;
        if (lastResult != null) {
            final var lastSize = this.lastSize;
            // Content sizes are compared as packed longs through PackedSize.sameSize, not by
            // reference.
            final var shouldComputeResult = (lastSize == null) ? false : PackedSize.sameSize(lastSize.value, contentSize);
            if (shouldComputeResult && this.lastLayoutDirection == layoutDirection) {
                final var lastOffset = this.lastOffset;
                // The density is kept in a PackedSize and compared the same way as the size.
                final var compare = (lastOffset != null) ? PackedSize.sameSize(lastOffset.value, density) : false;
                if (compare && anchorBounds.equals(this.lastAnchorBounds)) {
                    return lastResult.packed;
                }
            }
        }
        final var result = this.delegate.measure(
                anchorBounds,
                contentSize,
                layoutDirection,
                density
        );
        // All five cached fields are replaced together, so the next call compares against one
        // consistent set of inputs.
        this.lastAnchorBounds = anchorBounds;
        this.lastSize = new PackedSize(
                contentSize
        );
        this.lastLayoutDirection = layoutDirection;
        this.lastOffset = new PackedSize(
                density
        );
        this.lastResult = new IntPair2(
                result
        );
        return result;
    }
}
