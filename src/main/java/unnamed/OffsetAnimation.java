/*
 * Sets the scale and rotation of a layer for the item at a fixed index, based on how far that
 * index lies from the current position plus its offset. The layer scales between baseScale when
 * far away and peakScale when centred, and it tilts against the direction of the offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetAnimation implements Function1 {
    public final RunArgs runArgs;
    public final int index;
    public final float baseScale;
    public final float peakScale;

    public OffsetAnimation(RunArgs runArgs, int index, float baseScale, float peakScale) {
        this.runArgs = runArgs;
        this.index = index;
        this.baseScale = baseScale;
        this.peakScale = peakScale;
    }

    @Override
    public final Object invoke(Object obj) {
        MarkerListener state = (MarkerListener) obj;
        RunArgs runArgs = this.runArgs;
        float distance = ((HistoryStack) runArgs.position.current).getValue() - this.index;
        float offset = ((OffsetState) runArgs.position.offset).getValue() + distance;
        // Example: current 1, index 1, offset 0.5 gives closeness 0.5, so scale is peakScale*0.25
        // + baseScale*0.5; an offset of 1.25 gives closeness 0, so scale is exactly baseScale.
        float closeness = 1.0F - MathUtil.clamp(Math.abs(offset), 0.0F, 1.0F);
        float farness = 1.0F - closeness;
        float base = this.baseScale * farness;
        float scale = this.peakScale * closeness * closeness + base;
        LayerTransform layer = (LayerTransform) state;
        layer.setScale(scale);
        // Rotation is linear in the offset clamped to [-1, 1], so it reaches 6 with the opposite
        // sign once the item is one position or more away; an offset of 0.5 gives -3.
        layer.setRotation(MathUtil.clamp(offset, -1.0F, 1.0F) * -6.0F);

        return Unit.INSTANCE;
    }
}
