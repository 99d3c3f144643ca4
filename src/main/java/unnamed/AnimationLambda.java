/*
 * Bundles two unrelated one-argument actions into one Function1, and the type field set by the
 * constructor picks which one runs. Type 0 toggles a ZoomController's zoom by writing its scale
 * and offset states. Type 1 sets up a ValueAnimator with a start delay, a fixed duration and an
 * interpolator. The meaning of target and longValue depends on the constructor: they hold the
 * controller and the container size, or the interpolator and the delay. Every call returns
 * Unit.INSTANCE.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnimationLambda extends Lambda implements Function1
{
    public final int type;
    public final long longValue;
    public final Object target;
    
    public AnimationLambda(final long startDelay, final Interpolator interpolator) {
        super(1);
        this.type = 1;
        this.longValue = startDelay;
        this.target = interpolator;
    }
    
    public AnimationLambda(final ZoomController controller, final long size) {
        super(1);
        this.type = 0;
        this.target = controller;
        this.longValue = size;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // Only the (controller, size) constructor sets type 0. The default branch serves type 1
        // from the (delay, interpolator) constructor.
        switch (this.type) {
            case 0: {
                // toggles between unscaled and 3x scale around the given point
                final long position = ((LongHolder) o).packedValue;
                final ZoomState zoomState = (ZoomController) this.target;
                final BundleState offset = zoomState.offset;
                final BundleState scale = zoomState.scale;
                // When zoomEnabled is false, the call writes nothing and still returns Unit.
                if ((Boolean) zoomState.zoomEnabled.getValue()) {
                    if (zoomState.currentScale() > 1.0f) {
                        scale.setValue(1.0f);
                        final long origin = CoroutineUtils2.offsetOf(0.0f, 0.0f);
                        offset.setValue(new LongHolder(origin));
                    }
                    else {
                        scale.setValue(3.0f);
                        final long size = this.longValue;
                        final Number halfWidth = ConstraintsUtil.widthOf(size) / 2;
                        final Number halfHeight = ConstraintsUtil.heightOf(size) / 2;
                        // Example: size 1000 x 800 and a tap at (700, 300) give dx = 200 and dy =
                        // -100. currentScale() is read after scale is set to 3, so if it reports
                        // 3, the offset becomes (-600, 300). Only the vertical part is clamped, to
                        // plus or minus the full height, here 800.
                        final float dx = LongHolder.getX(position) - halfWidth.floatValue();
                        final float scaledDx = zoomState.currentScale() * dx;
                        final float dy = LongHolder.getY(position) - halfHeight.floatValue();
                        final long newOffset = CoroutineUtils2.offsetOf(-scaledDx,
                                -MathUtil.coerceIn(zoomState.currentScale() * dy, -(halfHeight.floatValue() * 2.0f), halfHeight.floatValue() * 2.0f));
                        offset.setValue(new LongHolder(newOffset));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // The argument must be a ValueAnimator, or the cast throws ClassCastException. The
                // duration is always 1200 ms, whatever delay was passed.
                final ValueAnimator valueAnimator = (ValueAnimator) o;
                valueAnimator.setStartDelay(this.longValue);
                valueAnimator.setDuration(1200L);
                valueAnimator.setInterpolator((TimeInterpolator) (Interpolator) this.target);
                return Unit.INSTANCE;
            }
        }
    }
}
