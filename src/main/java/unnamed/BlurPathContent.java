/*
 * Fills the combined outline of a set of path contents on a canvas, using an animated color, an
 * opacity and an optional blur. The constructor creates keyframe animations from the fill data and
 * the layer's blur effect, registers this object as their listener and adds them to the layer.
 * Each value change then invalidates the drawable. onListsChanged collects the path contents, and
 * both getBounds and draw rebuild the shared path from them under the given matrix.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class BlurPathContent implements ContentInterface, AnimationListener, ListChangeListener {
    public final CompatPaint paint;
    public final LottieDrawable drawable;
    public final boolean hidden;
    public final KeyframeAnimation opacityAnimation;
    public final KeyframeAnimation colorAnimation;
    /**
     * Null unless the layer has a blur effect; draw skips all mask-filter handling when it is
     * null.
     */
    public KeyframeAnimation blurAnimation;
    public final Path path;
    public final BaseLayer layer;
    public final ArrayList pathContents;
    /**
     * Blur value seen at the previous draw. The mask filter is replaced only when the new value
     * differs from it.
     */
    public float blurRadius;

    public BlurPathContent(final LottieDrawable drawable, final BaseLayer layer, final ShapeFillData shapeFillData) {
        this.path = new Path();
        this.paint = new CompatPaint(1, 0);
        this.pathContents = new ArrayList();
        this.layer = layer;
        final AnimatableValue opacity = shapeFillData.opacity;
        final AnimatableValue color = shapeFillData.color;
        this.hidden = shapeFillData.hidden;
        this.drawable = drawable;
        if (layer.getBlurEffect() != null) {
            this.blurAnimation = ((KeyframeFactory)layer.getBlurEffect().amount).createAnimation();
            this.blurAnimation.addListener(this);
            layer.addAnimation(this.blurAnimation);
        }
        // Color and opacity animations, and the path's fill type, are set only when the fill has a
        // color. Otherwise both animations stay null.
        if (color != null) {
            this.path.setFillType(shapeFillData.fillType);
            final BaseAnimation colorBase = color.createAnimation();
            this.colorAnimation = (KeyframeAnimation)colorBase;
            colorBase.addListener(this);
            layer.addAnimation(colorBase);
            final BaseAnimation opacityBase = opacity.createAnimation();
            this.opacityAnimation = (KeyframeAnimation)opacityBase;
            opacityBase.addListener(this);
            layer.addAnimation(opacityBase);
        }
        else {
            this.colorAnimation = null;
            this.opacityAnimation = null;
        }
    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void onListsChanged(final List list, final List list2) {
        // Only the second list is read. Entries that are PathContent are appended in order and all
        // others are skipped.
        for (int i = 0; i < list2.size(); ++i) {
            final ListChangeListener listChangeListener = (ListChangeListener)list2.get(i);
            if (listChangeListener instanceof PathContent) {
                this.pathContents.add((PathContent)listChangeListener);
            }
        }
    }

    @Override
    public final void getBounds(final RectF rectF, final Matrix matrix, final boolean b) {
        this.path.reset();
        for (int i = 0; i < this.pathContents.size(); ++i) {
            // Each path is transformed by the matrix as it is added, so the bounds come out in the
            // matrix's space.
            this.path.addPath(((PathContent)this.pathContents.get(i)).getPath(), matrix);
        }
        this.path.computeBounds(rectF, false);
        // Bounds grow by one unit on every side. For example, a path spanning 0..10 horizontally
        // yields -1..11.
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
    }

    @Override
    public final void draw(final Canvas canvas, final Matrix matrix, final int n, final ShadowSetter shadowSetter) {
        if (this.hidden) {
            return;
        }
        final KeyframeAnimation colorAnimation = this.colorAnimation;
        // Gives the color for the current keyframe at the animation's progress. Only its low 24
        // RGB bits are kept below.
        final int color = colorAnimation.interpolateInt(
                colorAnimation.keyframes.currentKeyframe(),
                colorAnimation.progress());
        // Opacity is stored as 0-100 and scaled to 0-1. The parent alpha n times that value goes
        // through MathUtils.clampByte and becomes the top 8 bits. Example: n 255 and opacity 50
        // give (int)127.5 = 127 before clamping.
        final float n2 = ((Integer)this.opacityAnimation.getValue()).intValue() / 100.0f;
        final int n3 = MathUtils.clampByte((int)(n * n2)) << 24 | (color & 0xFFFFFF);
        final CompatPaint paint = this.paint;
        paint.setColor(n3);
        final BaseAnimation blurAnimation = this.blurAnimation;
        if (blurAnimation != null) {
            final float floatValue = (Float)blurAnimation.getValue();
            // A zero value removes any mask filter from the paint.
            if (floatValue == 0.0f) {
                paint.setMaskFilter(null);
            }
            else if (floatValue != this.blurRadius) {
                final BaseLayer layer = this.layer;
                BlurMaskFilter filter;
                // The layer caches one BlurMaskFilter along with the value it was built for, so
                // draws with the same value reuse it. A new filter gets half the animated value as
                // its radius.
                if (layer.maskFilterRadius == floatValue) {
                    filter = layer.maskFilter;
                }
                else {
                    filter = (layer.maskFilter = new BlurMaskFilter(floatValue / 2.0f, BlurMaskFilter.Blur.NORMAL));
                    layer.maskFilterRadius = floatValue;
                }
                paint.setMaskFilter(filter);
            }
            // Stored even when zero, so going back to a non-zero value later sets a filter again.
            this.blurRadius = floatValue;
        }
        if (shadowSetter != null) {
            // Shadow alpha comes from opacity alone scaled to 0-255; the parent alpha n is not
            // included.
            shadowSetter.applyTo((int)(n2 * 255.0f), paint);
        }
        else {
            paint.clearShadowLayer();
        }
        // The path is rebuilt on every draw so it reflects the current matrix and the current
        // shapes of the path contents.
        this.path.reset();
        for (int i = 0; i < this.pathContents.size(); ++i) {
            this.path.addPath(((PathContent)this.pathContents.get(i)).getPath(), matrix);
        }
        canvas.drawPath(this.path, paint);
    }
}
