/*
 * Draw callback that fills a brush in one of three ways. If filled is set, it draws over the full
 * offset size. If the width packed in offset is below threshold, it draws clipped to the canvas
 * inset on every side. Otherwise it draws at a size scaled by threshold, using the tint, secondary
 * color and shape.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShadowDrawAction implements Function1 {
    public final boolean filled;
    public final FillSource brush;
    public final long offset;
    public final float threshold;
    public final float inset;
    public final long tint;
    public final long secondaryColor;
    public final PathStyle shape;


    public ShadowDrawAction(boolean filled, FillSource brush, long offset, float threshold, float inset, long tint, long secondaryColor, PathStyle shape) {
        this.filled = filled;
        this.brush = brush;
        this.offset = offset;
        this.threshold = threshold;
        this.inset = inset;
        this.tint = tint;
        this.secondaryColor = secondaryColor;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object drawContext) {
        NodeDrawScope scope = (NodeDrawScope)((DrawingScope)drawContext);
        scope.prepare();
        CanvasState drawCtx = scope.canvasState;
        if(this.filled) {
            DrawHelpers.drawFilled(scope, this.brush, 0L, 0L, this.offset, null, 246);
            return Unit.INSTANCE;
        }
        // The high 32 bits of offset hold a float, which is compared here against threshold.
        if(Float.intBitsToFloat(((int)(this.offset >> 0x20))) < this.threshold) {
            // These are the right and bottom edges of the clip: with a canvas 200 wide and an
            // inset of 8, the bounds span x from 8 to 192.
            float left = Float.intBitsToFloat(((int)(drawCtx.size() >> 0x20))) - this.inset;
            float top = Float.intBitsToFloat(((int)(drawCtx.size() & 0xFFFFFFFFL))) - this.inset;
            RegionBuckets regBuckets = drawCtx.regions;
            long savedSize = regBuckets.currentSize();
            regBuckets.canvas().save();
            try {
                ((ClipCanvas) regBuckets.target).setBounds(this.inset, this.inset, left, top, 0);
                DrawHelpers.drawFilled(scope, this.brush, 0L, 0L, this.offset, null, 246);
            }
            finally {
                // This sits in finally so it runs even if drawing throws, and it passes back the
                // size captured before the save.
                StringBuilderHelpers.resetAndSeek(regBuckets, savedSize);
            }
        }
        else {
            long adjusted = DispatcherUtils.scaleSize(this.threshold, this.offset);
            DrawHelpers.drawFilled(scope, this.brush, this.tint, this.secondaryColor, adjusted, this.shape, 0xD0);
        }
        return Unit.INSTANCE;
    }
}
