/*
 * A composable lambda that calls SerializationUtils.render again with twelve captured arguments
 * and the given composer. The changed value passed to the constructor is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderAction2 implements Function2 {

    public final Padding layout;
    public final AnimatedValueA shape;
    public final DensityScope density;
    public final boolean enabled;
    public final float lineHeight;
    public final QuadIntFunction colors;
    public final Modifier3 style;
    public final RunArgs text;
    public final ValueSource interactionSource;
    public final ComposeKey scope;
    public final ModifierChain modifier;
    public final int maxLines;

    public RenderAction2(final RunArgs text, final Modifier3 style, final Padding layout, final DensityScope density, final int maxLines, final float lineHeight, final AnimatedValueA shape, final ModifierChain modifier, final boolean enabled, final ValueSource interactionSource, final QuadIntFunction colors, final ComposeKey scope, final int changed) {
        super();
        this.text = text;
        this.style = style;
        this.layout = layout;
        this.density = density;
        this.maxLines = maxLines;
        this.lineHeight = lineHeight;
        this.shape = shape;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.scope = scope;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // p1 is the Composer; p2 is converted to an int, but its value is not used.
        final var composer = (Composer) p1;
        ((Number) p2).intValue();
        // changedFlags(1) is passed instead of the caller's mask, so render always gets the same
        // change state.
        SerializationUtils.render(
                this.text,
                this.style,
                this.layout,
                this.density,
                this.maxLines,
                this.lineHeight,
                this.shape,
                this.modifier,
                this.enabled,
                this.interactionSource,
                this.colors,
                this.scope,
                composer,
                ArrayUtils.changedFlags(1)
        );
        return Unit.INSTANCE;
    }
}
