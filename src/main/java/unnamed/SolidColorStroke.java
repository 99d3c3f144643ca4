/*
 * Stroke content whose color is driven by a keyframe animation. The constructor maps the stroke's
 * cap and join ordinals to Paint values and hands the static stroke properties to StrokeContent.
 * It then registers the color animation with both this object and the layer. Each draw puts the
 * current animated color into the paint before the inherited stroke drawing runs.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public final class SolidColorStroke extends StrokeContent {

    public final KeyframeEvaluator colorSource;

    public final boolean hidden;

    public SolidColorStroke(LottieDrawable drawable, DrawLayer layer, StrokeShape stroke) {

        super(drawable, layer, capFor(ComposerGroups.ordinalOf(stroke.capType)),
                joinFor(ComposerGroups.ordinalOf(stroke.joinType)),
                stroke.miterLimit, stroke.opacity, stroke.width, stroke.lineDashPattern, stroke.offset);

        this.hidden = stroke.hidden;
        KeyframeAnimation animation = stroke.color.createAnimation();
        this.colorSource = (KeyframeEvaluator) animation;
        animation.addUpdateListener(this);
        layer.addAnimation(animation);
    }

    private static Paint.Cap capFor(int capType) {
        Paint.Cap cap = Paint.Cap.BUTT;
        // 0 gives BUTT, 1 gives ROUND, and any other value gives SQUARE.
        if (capType != 0) {
            if (capType != 1) {
                cap = Paint.Cap.SQUARE;
            } else {
                cap = Paint.Cap.ROUND;
            }
        }
        return cap;
    }

    private static Paint.Join joinFor(int joinType) {
        Paint.Join join = Paint.Join.MITER;
        // 0 gives MITER, 1 gives ROUND, 2 gives BEVEL, and any other value yields null.
        if (joinType != 0) {
            if (joinType != 1) {
                if (joinType != 2) {
                    join = null;
                } else {
                    join = Paint.Join.BEVEL;
                }
            } else {
                join = Paint.Join.ROUND;
            }
        }
        return join;
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowSpec shadow) {
        // A hidden stroke skips both the color update and the drawing.
        if (!this.hidden) {
            KeyframeEvaluator source = this.colorSource;
            int color = source.interpolateInt(source.keyframes.getCurrentKeyframe(), source.getInterpolatedCurrentKeyframeProgress());
            this.paint.setColor(color);
            super.draw(canvas, parentMatrix, parentAlpha, shadow);
        }
    }

}
