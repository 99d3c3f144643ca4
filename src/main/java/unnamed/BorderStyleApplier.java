package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One-argument function that configures a DrawContext with a density-scaled block effect, a shape
 * and an enabled flag, then returns Unit.
 */
public final class BorderStyleApplier extends LambdaBase implements Function1 {

    public final float width;
    public final float height;

    public final int color;
    public final ThemeColor shape;
    public final boolean enabled;

    public BorderStyleApplier(float width, float height, int color, ThemeColor shape, boolean enabled) {
        super(1);
        this.width = width;
        this.height = height;
        this.color = color;
        this.shape = shape;
        this.enabled = enabled;
    }

    @Override  // kotlin.jvm.functions.Function1
    @Nullable
    public final Object invoke(@NotNull Object target) {

        float density = this.width;
        float density2 = this.height;
        int i = this.color;
        ThemeColor shape = this.shape;
        boolean enabled = this.enabled;
        // The target is cast through MarkerListener to DrawContext, so any other type throws
        // ClassCastException.
        MarkerListener listener = (MarkerListener) target;
        DrawContext drawContext = (DrawContext) listener;
        // Both sizes are multiplied by the current density; with density 2, width 1.5 and height
        // 3, the effect gets 3 by 6.
        float density_w = drawContext.densityScope.getDensity() * density;
        float density_h = drawContext.densityScope.getDensity() * density2;

        // no effect unless both scaled sizes are positive
        BlockEffect effect;
        if (density_w > 0.0f && density_h > 0.0f) {
            effect = new BlockEffect(density_w, density_h, i);
        } else {
            effect = null;
        }
        drawContext.setEffect(effect);

        // A null shape falls back to CoroutineUtils2.DEFAULT, so setShape never receives null.
        shape = shape == null ? CoroutineUtils2.DEFAULT : shape;

        drawContext.setShape(shape);
        drawContext.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
