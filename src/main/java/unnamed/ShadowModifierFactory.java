/*
 * Function that turns shadow settings into a drawing modifier. It scales the blur, both offsets
 * and the spread by the receiver's density. It then sets a paint's color and an optional normal
 * blur mask. Finally it passes a RoundRectDrawer, wrapped in a ResultDispatcher, to
 * createModifier.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import kotlin.jvm.functions.Function1;

public final class ShadowModifierFactory implements Function1 {
    public final float blurRadius;
    public final float offsetY;
    public final float offsetX;
    public final float spread;
    public final long color;

    public ShadowModifierFactory(float blurRadius, float offsetY, float offsetX, float spread, long color) {
        this.blurRadius = blurRadius;
        this.offsetY = offsetY;
        this.offsetX = offsetX;
        this.spread = spread;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        DensityHolder densityHolder = (DensityHolder) obj;
        float blur = this.blurRadius * densityHolder.getDensity();
        float scaledOffsetY = this.offsetY * densityHolder.getDensity();
        float scaledOffsetX = this.offsetX * densityHolder.getDensity();
        float scaledSpread = this.spread * densityHolder.getDensity();
        Paint frameworkPaint = SizeModifiers.obtainPaint().frameworkPaint;
        frameworkPaint.setColor(ColorUtils.toArgb(this.color));
        // BlurMaskFilter needs a radius above zero, so a zero blur leaves the paint sharp. For
        // example, blurRadius 4 at density 2.5 gives a blur of 10.
        if (blur > 0.0f) {
            frameworkPaint.setMaskFilter(new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL));
        }
        // The drawer takes the x offset, the spread and the y offset in that order, unlike the
        // constructor.
        RoundRectDrawer drawer = new RoundRectDrawer(scaledOffsetX, scaledSpread, scaledOffsetY, frameworkPaint);
        return densityHolder.createModifier(new ResultDispatcher(0, drawer));
    }
}
