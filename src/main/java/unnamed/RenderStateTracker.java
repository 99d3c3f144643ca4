/*
 * Tracks render inputs and decides when a render is needed. renderIfNewer draws a target only when
 * the frame time has moved forward for that target. update records the latest value, other value,
 * matrix and packed int pair, and reports whether any of them changed since the last call.
 */
package unnamed;

public final class RenderStateTracker
{
    public final IntObjectHashMap pool;
    /**
     * Starts at -1 and is not changed anywhere in this class.
     */
    public long timestamp;
    public RenderTarget target;
    public long lastValue;
    public long lastOther;
    public float[] cubeMatrix;
    public long lastKey;
    
    public RenderStateTracker() {
        final IntObjectHashMap empty = IntMaps.EMPTY;
        this.pool = new IntObjectHashMap();
        this.timestamp = -1L;
        this.lastValue = 0L;
        this.lastOther = 0L;
    }
    
    public final void renderIfNewer(final RenderTarget target, final long first, final long second, final float[] matrix, final long frameTime) {
        final long lastFrameTime = target.lastFrameTime;
        // Render only when the frame time moved forward or nothing was rendered yet.
        if (frameTime - lastFrameTime > 0L || lastFrameTime == Long.MIN_VALUE) {
            target.lastFrameTime = frameTime;
            target.render(target.primaryInput, target.secondaryInput, first, second, matrix);
        }
    }
    
    /**
     * Each check runs even after an earlier one has found a change, so every stored field is
     * brought up to date.
     */
    public final boolean update(final long lastOther, final long lastValue, final float[] cubeMatrix, final int n, final int n2) {
        boolean changed;
        if (!IntPair2.isEqual(lastValue, this.lastValue)) {
            this.lastValue = lastValue;
            changed = true;
        }
        else {
            changed = false;
        }
        if (!IntPair2.isEqual(lastOther, this.lastOther)) {
            this.lastOther = lastOther;
            changed = true;
        }
        // Any non-null matrix counts as a change, even one equal to the stored one.
        if (cubeMatrix != null) {
            this.cubeMatrix = cubeMatrix;
            changed = true;
        }
        // Both ints are packed into one long, with n in the upper half. The mask stops a negative
        // n2 from sign-extending over n. For example, n 1 and n2 -1 give 0x00000001FFFFFFFF.
        final long key = (long)n << 32 | ((long)n2 & 0xFFFFFFFFL);
        if (key != this.lastKey) {
            this.lastKey = key;
            return true;
        }
        return changed;
    }
}
