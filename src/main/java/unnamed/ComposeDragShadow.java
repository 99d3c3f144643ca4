/*
 * Drag shadow whose image and size come from Compose drawing: onDrawShadow points a fresh
 * CanvasState's draw parameters at the platform canvas, runs drawBlock, then puts the old
 * parameters back. onProvideShadowMetrics unpacks size, a long holding two float bit patterns,
 * into pixel dimensions and centers the touch point.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ComposeDragShadow extends View.DragShadowBuilder {
    public final DensityImpl density;
    public final Function1 drawBlock;
    /**
     * The width's float bits sit in the high 32 bits and the height's in the low 32 bits.
     */
    public final long size;

    public ComposeDragShadow(DensityImpl density, long size, Function1 drawBlock) {
        this.density = density;
        this.size = size;
        this.drawBlock = drawBlock;
    }

    @Override // android.view.View.DragShadowBuilder
    public final void onDrawShadow(Canvas canvas) {
        CanvasState canvasState = new CanvasState();
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        Canvas sharedCanvas = CanvasUtils.sharedCanvas;
        CanvasWrapper canvasWrapper = new CanvasWrapper();
        canvasWrapper.nativeCanvas = canvas;
        DrawParams drawParams = canvasState.drawParams;
        Density previousDensity = drawParams.density;
        LayoutDirection previousLayoutDirection = drawParams.layoutDirection;
        DrawingSink previousCanvas = drawParams.canvas;
        long previousSize = drawParams.size;
        drawParams.density = this.density;
        drawParams.layoutDirection = layoutDirection;
        drawParams.canvas = canvasWrapper;
        drawParams.size = this.size;
        // save and restore bracket drawBlock so any canvas transforms or clips it applies do not
        // outlast this call.
        canvasWrapper.save();
        this.drawBlock.invoke(canvasState);
        canvasWrapper.restore();
        drawParams.density = previousDensity;
        drawParams.layoutDirection = previousLayoutDirection;
        drawParams.canvas = previousCanvas;
        drawParams.size = previousSize;
    }

    @Override // android.view.View.DragShadowBuilder
    public final void onProvideShadowMetrics(Point point, Point point2) {
        long packedSize = this.size;
        float width = Float.intBitsToFloat((int) (packedSize >> 32));
        DensityImpl density = this.density;
        point.set(density.roundToPx(width / density.getDensity()), density.roundToPx(Float.intBitsToFloat((int) (packedSize & 4294967295L)) / density.getDensity()));
        // The touch point is the shadow's center, using integer division; e.g. a 101 by 60 shadow
        // gives (50, 30).
        point2.set(point.x / 2, point.y / 2);
    }
}
