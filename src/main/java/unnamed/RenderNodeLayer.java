/*
 * Implements DrawLayer on top of one platform RenderNode. Most setters store the value in a field,
 * which the getters return, and push it to the node; only getMatrix and hasDisplayList query the
 * node. Clipping and compositing are derived state: setClip and setOutline feed updateClip, while
 * setBlendMode, setColorFilter and setCompositingStrategy feed updateCompositingStrategy, which
 * decides whether the node gets a compositing layer. Drawing takes two steps: record fills the
 * node's display list by running a DrawBlock against a CanvasState bound to the recording canvas,
 * and draw replays that node onto a caller's canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;

public final class RenderNodeLayer implements DrawLayer {
    public float alpha = 1.0f;
    /**
     * 3 is the mode updateCompositingStrategy treats as needing no layer; any other value forces
     * strategy 1.
     */
    public int blendMode = 3;
    public LayerColorFilter colorFilter;
    /**
     * Its store's canvas points at the recording canvas only while record runs the block.
     */
    public final Holder4 canvasHolder;
    /**
     * clipToBounds and clipToOutline hold the last flags sent to the node by updateClip, so the
     * node is called only when a flag actually changes.
     */
    public boolean clipToBounds;
    public boolean clipToOutline;
    /**
     * This is the requested clip; hasOutline decides whether it becomes bounds clipping or outline
     * clipping.
     */
    public boolean clip;
    public final CanvasState drawScope;
    public float elevation;
    public boolean hasOutline;
    /**
     * getMatrix creates this lazily and then reuses it, so each getMatrix call overwrites the
     * Matrix returned by the previous call.
     */
    public Matrix matrix;
    public LayerRenderEffect renderEffect;
    public final RenderNode renderNode;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    /**
     * Holds the width and height from the last setPosition, converted by SizeUtils.toSize; record
     * hands it to the draw scope.
     */
    public long size;
    public float translationX;
    public float translationY;
    /**
     * setBlendMode or setColorFilter creates this lazily; it stays null until then, and
     * applyCompositingStrategy passes it to the node as it is.
     */
    public Paint paint;
    public long ambientShadowColor = ColorValue.DEFAULT_SHADOW_COLOR;
    public long spotShadowColor = ColorValue.DEFAULT_SHADOW_COLOR;
    public float cameraDistance = 8.0f;
    /**
     * 1 and 2 select the two special branches of applyCompositingStrategy; any other value takes
     * the default branch.
     */
    public int compositingStrategy;

    public RenderNodeLayer() {
        Holder4 holder = new Holder4();
        CanvasState canvasState = new CanvasState();
        this.canvasHolder = holder;
        this.drawScope = canvasState;
        RenderNode node = new RenderNode("graphicsLayer");
        this.renderNode = node;
        this.size = 0L;
        // Clipping starts off, matching the false initial values of clipToBounds and
        // clipToOutline, so the change checks in updateClip start from the node's real state.
        node.setClipToBounds(false);
        // Strategy 0 gives no forced layer and overlapping rendering on, with paint still null.
        applyCompositingStrategy(node, 0);
    }

    /**
     * Maps a strategy to two node flags: 1 turns on a compositing layer and overlapping rendering,
     * 2 turns both off, and any other value turns the layer off but keeps overlapping rendering
     * on. The current paint, which may be null, goes along with the layer setting.
     */
    public final void applyCompositingStrategy(RenderNode renderNode, int i) {
        if (i == 1) {
            renderNode.setUseCompositingLayer(true, this.paint);
            renderNode.setHasOverlappingRendering(true);
        } else if (i == 2) {
            renderNode.setUseCompositingLayer(false, this.paint);
            renderNode.setHasOverlappingRendering(false);
        } else {
            renderNode.setUseCompositingLayer(false, this.paint);
            renderNode.setHasOverlappingRendering(true);
        }
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final float getCameraDistance() {
        return this.cameraDistance;
    }

    @Override
    public final int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    @Override
    public final LayerColorFilter getColorFilter() {
        return this.colorFilter;
    }

    @Override
    public final float getElevation() {
        return this.elevation;
    }

    @Override
    public final Matrix getMatrix() {
        Matrix matrix = this.matrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.matrix = matrix;
        }
        // Copies the node's current transform into the cached matrix on every call; it is not
        // computed from the stored rotation, scale and translation fields.
        this.renderNode.getMatrix(matrix);
        return matrix;
    }

    @Override
    public final float getRotationX() {
        return this.rotationX;
    }

    @Override
    public final float getRotationY() {
        return this.rotationY;
    }

    @Override
    public final float getRotationZ() {
        return this.rotationZ;
    }

    @Override
    public final LayerRenderEffect getRenderEffect() {
        return this.renderEffect;
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override
    public final float getTranslationX() {
        return this.translationX;
    }

    @Override
    public final float getTranslationY() {
        return this.translationY;
    }

    @Override
    public final long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    @Override
    public final long getSpotShadowColor() {
        return this.spotShadowColor;
    }

    @Override
    public final void setAlpha(float f) {
        this.alpha = f;
        this.renderNode.setAlpha(f);
    }

    @Override
    public final void setAmbientShadowColor(long j) {
        this.ambientShadowColor = j;
        // The long color becomes a packed ARGB int for the node; the getter still returns the
        // original long.
        this.renderNode.setAmbientShadowColor(ColorConversions.toArgb(j));
    }

    @Override
    public final void setBlendMode(int i) {
        this.blendMode = i;
        Paint paint = this.paint;
        if (paint == null) {
            paint = new Paint();
            this.paint = paint;
        }
        // Blend mode lives on the paint, not on the node, so it only takes effect through the
        // layer that updateCompositingStrategy turns on for any mode other than 3.
        paint.setBlendMode(ReceiverRegistrar.toBlendMode(i));
        updateCompositingStrategy();
    }

    @Override
    public final void setCameraDistance(float f) {
        this.cameraDistance = f;
        this.renderNode.setCameraDistance(f);
    }

    @Override
    public final void setClip(boolean z) {
        this.clip = z;
        updateClip();
    }

    @Override
    public final void setCompositingStrategy(int i) {
        this.compositingStrategy = i;
        updateCompositingStrategy();
    }

    @Override
    public final void setColorFilter(LayerColorFilter filter) {
        this.colorFilter = filter;
        Paint paint = this.paint;
        if (paint == null) {
            paint = new Paint();
            this.paint = paint;
        }
        // A null filter clears the paint's color filter; the strategy update then drops the forced
        // layer unless something else still needs it.
        ColorFilter colorFilter = null;
        if (filter != null) {
            colorFilter = filter.nativeFilter;
        }
        paint.setColorFilter(colorFilter);
        updateCompositingStrategy();
    }

    @Override
    public final void setElevation(float f) {
        this.elevation = f;
        this.renderNode.setElevation(f);
    }

    @Override
    public final void setOutline(Outline outline, long j) {
        // A null outline clears it on the node and sets hasOutline to false, so an active clip
        // moves from the outline to the bounds.
        this.renderNode.setOutline(outline);
        this.hasOutline = outline != null;
        updateClip();
    }

    @Override
    public final void setPivot(long j) {
        // an unspecified pivot resets to the node's default
        if ((j & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            this.renderNode.resetPivot();
        } else {
            // Otherwise the long packs two float bit patterns, x in the high 32 bits and y in the
            // low 32; for example, x 1.0f and y 2.0f arrive as 0x3F80000040000000L.
            this.renderNode.setPivotX(Float.intBitsToFloat((int) (j >> 32)));
            this.renderNode.setPivotY(Float.intBitsToFloat((int) (j & 4294967295L)));
        }
    }

    @Override
    public final void setPosition(int i, int i2, long j) {
        // j packs the width as an int in the high 32 bits and the height in the low 32 bits. The
        // node gets left, top, right and bottom: i 10, i2 20, width 100 and height 50 give bounds
        // 10, 20, 110, 70.
        this.renderNode.setPosition(i, i2, ((int) (j >> 32)) + i, ((int) (j & 4294967295L)) + i2);
        this.size = SizeUtils.toSize(j);
    }

    @Override
    public final void setRenderEffect(LayerRenderEffect renderEffect) {
        this.renderEffect = renderEffect;
        // On API levels below 31 the effect is only stored for the getter and is not applied to
        // the node.
        if (Build.VERSION.SDK_INT >= 31) {
            PlatformHelpers.setNodeRenderEffect(this.renderNode, renderEffect);
        }
    }

    @Override
    public final void setRotationX(float f) {
        this.rotationX = f;
        this.renderNode.setRotationX(f);
    }

    @Override
    public final void setRotationY(float f) {
        this.rotationY = f;
        this.renderNode.setRotationY(f);
    }

    @Override
    public final void setRotationZ(float f) {
        this.rotationZ = f;
        this.renderNode.setRotationZ(f);
    }

    @Override
    public final void setScaleX(float f) {
        this.scaleX = f;
        this.renderNode.setScaleX(f);
    }

    @Override
    public final void setScaleY(float f) {
        this.scaleY = f;
        this.renderNode.setScaleY(f);
    }

    @Override
    public final void setSpotShadowColor(long j) {
        this.spotShadowColor = j;
        this.renderNode.setSpotShadowColor(ColorConversions.toArgb(j));
    }

    @Override
    public final void setTranslationX(float f) {
        this.translationX = f;
        this.renderNode.setTranslationX(f);
    }

    @Override
    public final void setTranslationY(float f) {
        this.translationY = f;
        this.renderNode.setTranslationY(f);
    }

    public final void updateClip() {
        // An active clip goes to the outline when one is set and to the bounds otherwise, so at
        // most one flag is true and both are false when clip is off. For example, clip true and
        // hasOutline false give bounds true and outline false.
        boolean z2 = this.clip && !this.hasOutline;
        boolean z3 = this.clip && this.hasOutline;
        if (z2 != this.clipToBounds) {
            this.clipToBounds = z2;
            this.renderNode.setClipToBounds(z2);
        }
        if (z3 != this.clipToOutline) {
            this.clipToOutline = z3;
            this.renderNode.setClipToOutline(z3);
        }
    }

    public final void updateCompositingStrategy() {
        int i = this.compositingStrategy;
        // Strategy 1, a blend mode other than 3, a color filter or a render effect each force
        // strategy 1. Otherwise the requested strategy applies; for example, strategy 2 with mode
        // 3 and no filter or effect turns off both the layer and overlapping rendering.
        if (i == 1 || this.blendMode != 3 || this.colorFilter != null || this.renderEffect != null) {
            applyCompositingStrategy(this.renderNode, 1);
        } else {
            applyCompositingStrategy(this.renderNode, i);
        }
    }

    @Override // unnamed.DrawLayer
    public final void discardDisplayList() {
        this.renderNode.discardDisplayList();
    }

    @Override // unnamed.DrawLayer
    public final void draw(DrawingSink canvas) {
        // Replays the recorded display list onto the platform canvas behind the DrawingSink;
        // nothing is recorded again here.
        CanvasUtils.toAndroidCanvas(canvas).drawRenderNode(this.renderNode);
    }

    @Override // unnamed.DrawLayer
    public final int getBlendMode() {
        return this.blendMode;
    }

    @Override // unnamed.DrawLayer
    public final boolean hasDisplayList() {
        return this.renderNode.hasDisplayList();
    }

    @Override // unnamed.DrawLayer
    public final void record(DensityConversions density, LayoutOrientation layoutDirection, ItemLayout itemLayout, DrawBlock block) {
        CanvasState canvasState = this.drawScope;
        // Every beginRecording must be paired with endRecording, and the finally block makes that
        // happen even when the block throws.
        RecordingCanvas beginRecording = this.renderNode.beginRecording();
        try {
            Holder4 holder4 = this.canvasHolder;
            AndroidCanvasHolder canvasHolder = holder4.store;
            // The holder's previous canvas is saved here and restored after the block returns
            // normally.
            Canvas canvas = canvasHolder.canvas;
            canvasHolder.canvas = beginRecording;
            RegionBuckets regionBuckets = canvasState.params;
            // Density, layout direction, item layout, current size and the canvas holder are bound
            // before the block runs, so drawing uses the size from the latest setPosition.
            regionBuckets.setDensity(density);
            regionBuckets.setLayoutOrientation(layoutDirection);
            regionBuckets.itemLayout = itemLayout;
            regionBuckets.setSize(this.size);
            regionBuckets.setCanvas(canvasHolder);
            block.invoke(canvasState);
            holder4.store.canvas = canvas;
        } finally {
            this.renderNode.endRecording();
        }
    }
}
