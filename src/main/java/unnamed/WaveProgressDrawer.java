/*
 * Draws an arc and an arrow whose angles follow a progress value, rotated about the center and
 * faded by an animated alpha. The canvas is saved before the rotation. In the finally block, the
 * size read before drawing is passed to resetAndSeek, even when drawing throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WaveProgressDrawer implements Function1 {
    public final PathShapes brush;
    public final ValueHolder14 animatedValue;
    public final long color;
    public final FloatProvider progress;

    public WaveProgressDrawer(FloatProvider progress, ValueHolder14 animatedValue, long color, PathShapes brush) {
        this.progress = progress;
        this.animatedValue = animatedValue;
        this.color = color;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object receiver) {
        long color0 = this.color;
        PathShapes shader0 = this.brush;
        DrawScope2 drawScope = (DrawScope2) receiver;
        float value = this.progress.invoke();
        float coerceAtMost = Math.min(1.0F, value);
        // head grows from 0 at progress 0.4 to 1 at progress 1. For example, progress 0.9 gives
        // (0.9 - 0.4) * 5/3 = 0.833.
        float head = Math.max(coerceAtMost - 0.4F, 0.0f);
        head = head * 5 / 3;

        // Tail angle: only grows once the progress exceeds 1.0
        float tailRaw = Math.abs(value) - 1.0F;
        float tailClamped = MathUtil.coerceIn(tailRaw, 0.0f, 2.0f);
        // tail rises from 0 at |progress| 1 to 1 at |progress| 3, where the clamp holds it, since
        // t - t*t/4 equals 1 at t = 2.
        float tail = tailClamped - (float) Math.pow(tailClamped, 2) / 4.0f;

        float tailRotation = 0.4f * head + -0.25f + tail;
        float baseRotation = (tailRotation) / 2.0F;

        float baseRotationDegrees = baseRotation * 360.0f;

        // Start angle: where the arc begins
        float startAngle = baseRotationDegrees;
        // End angle: where the arc ends
        float endAngle = (0.8f * head + baseRotation) * 360.0f;
        float drawnProgress = Math.min(1.0F, head);
        ArcParams params = new ArcParams(baseRotation, startAngle, endAngle, drawnProgress);

        // animatedValue must hold a Number, or the cast throws.
        float alpha = ((Number) this.animatedValue.getValue()).floatValue();
        long size = drawScope.getCenter();
        RegionBuckets graphicsContext = drawScope.getDrawContext();
        long resetWindowBehavior = graphicsContext.getSize();
        graphicsContext.getCanvas().save();
        try {
            ((ValueHolder27) graphicsContext.transform).applyRotation(baseRotation, size);
            float arrowSize = drawScope.toPx(ArrowDefaults.arrowWidth);
            float arrowStartOffset = arrowSize + drawScope.toPx(ArrowDefaults.smallGap) / 2.0F;
            FloatRect rect = DispatcherUtils.rectOf(arrowStartOffset, ThemeAccess.center(drawScope.getSize()));
            float arcWidth = drawScope.toPx(ArrowDefaults.smallGap);
            PathStyle stroke = new PathStyle(arcWidth, 0.0F, 0, 0, null, 26);
            // For progress 0.9, tail is 0 and the rotation is (0.333 - 0.25) / 2 = 0.0417. The
            // start is 15 degrees and the end is (0.667 + 0.0417) * 360 = 255 degrees, so the
            // sweep is 240.
            float sweepAngle = endAngle - startAngle;
            DrawScope2.drawArc(drawScope, color0, startAngle, sweepAngle, rect.topLeft(), rect.size(), alpha, stroke, 768);
            ArrowDefaults.drawArrow(drawScope, shader0, rect, color0, alpha, params);
        } finally {
            StringBuilderHelpers.resetAndSeek(graphicsContext, resetWindowBehavior);
        }

        return Unit.INSTANCE;
    }
}
