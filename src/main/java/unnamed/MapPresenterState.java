/*
 * Holds the draw-time state of a renderable overlay. draw first lets the scope draw its content
 * and paints the flip animation over it; it then updates the stored MapRenderable with the canvas
 * size, a pixel size, the front colour and the flip progress, and draws it onto the recorder's
 * Android canvas. frontColor and backColor are observable states read on every draw, painter holds
 * the renderable, and clear empties it. onAttach and onDetach both release this view from renderer
 * when one is set.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import android.view.ViewGroup;

public final class MapPresenterState implements Lifecycle, RecyclableView, ScreenBinding {

    public final FlipAnimation flipAnimation;
    public final boolean enabled;
    public final float size;
    public MapRenderer renderer;
    public final MutableFlag frontColor;
    public final MutableFlag backColor;
    public final ViewGroup container;
    public final BundleState painter;
    public final BundleState isVisible;
    public final CallbackAdapter onStateChanged;
    public long canvasSize;
    public int scaledSize;

    public MapPresenterState(MutableFlag frontColor, MutableFlag backColor, ViewGroup container) {
        this.flipAnimation = new FlipAnimation(true, new StateUpdateAction(backColor, 4));
        this.enabled = true;
        // NaN means no fixed size, so draw measures one from the canvas instead of converting size
        // to pixels.
        this.size = Float.NaN;
        this.frontColor = frontColor;
        this.backColor = backColor;
        this.container = container;

        BundleState painterState = ParcelReader.mutableStateOf(null);
        this.painter = painterState;
        this.isVisible = ParcelReader.mutableStateOf(Boolean.TRUE);
        this.canvasSize = 0L;
        // Stays -1 until the first draw computes a real pixel size.
        this.scaledSize = -1;
        this.onStateChanged = new CallbackAdapter(this, 2);
    }

    @Override
    public final void clear() {
        // With painter null, draw still paints the content and the animation but skips the
        // renderable.
        this.painter.setValue(null);
    }

    @Override
    public final void onAttach() {
        MapRenderer r = this.renderer;
        if (r != null) {
            r.releaseView(this);
        }
    }

    @Override
    public final void onDetach() {
        MapRenderer r = this.renderer;
        if (r != null) {
            r.releaseView(this);
        }
    }

    @Override
    public final void onReset() {}

    @Override
    public final void draw(DrawScope scope) {
        CanvasState canvas = scope.canvasState;
        this.canvasSize = canvas.size();
        float size = this.size;
        // Since enabled is set to true in the constructor, this measurement matches the one two
        // steps below; a set size is rounded to whole pixels by roundToPx, while f below uses the
        // unrounded toPx.
        this.scaledSize = Float.isNaN(size) ? DensityUtils.toInt(SizeMeasurer.measure(scope, this.enabled, canvas.size())) : canvas.roundToPx(size);
        long colorLong = ((ColorValue2) this.frontColor.getValue()).value;
        // backColor's value is a FlipProgress, and its progress is handed to the renderable.
        float progress = ((FlipProgress) this.backColor.getValue()).progress;
        // The content is drawn first, so the animation and the renderable paint over it.
        scope.drawContent();
        float f = Float.isNaN(size) ? SizeMeasurer.measure(scope, true, canvas.size()) : scope.toPx(size);
        this.flipAnimation.draw(scope, f, colorLong);
        DrawingSink recorder = canvas.drawTarget.recorder();
        ((Boolean) this.isVisible.getValue()).booleanValue();
        MapRenderable renderable = (MapRenderable) this.painter.getValue();
        if (renderable != null) {
            // The renderable is updated before drawing, so it draws with this frame's size, colour
            // and progress.
            renderable.update(canvas.size(), this.scaledSize, colorLong, progress);
            renderable.draw(CanvasUtils.toAndroidCanvas(recorder));
        }
    }
}
