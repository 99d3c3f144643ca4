/*
 * Lets a fixed set of render arguments be replayed later. invoke casts its first argument to
 * RenderComposer, checks that the second is an Integer, and calls render with the captured fields,
 * that composer and a flag value from ArrayUtils.updateChangedFlags(7). Because every field is
 * final, each invocation renders with the same options, selection callback, sizes, colors, shape,
 * elevation and modifier, and the flag value does not depend on the caller's Integer.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that re-invokes ShareRenderer.render with the arguments captured at construction time.
 */
public final class ScreenContentRenderer implements Function2 {
    public final ChainableElement scope;
    public final List options;
    public final Function1 onSelect;
    public final float width;
    public final float height;
    public final CacheValue colors1;
    public final CacheValue colors2;
    public final CacheValue colors3;
    public final CacheValue colors4;
    public final CacheValue colors5;
    public final CacheValue colors6;
    public final ShapeStyle shape;
    public final float elevation;
    public final FlightSearchBase modifier;

    /**
     * The trailing int parameter is accepted but not stored.
     */
    public ScreenContentRenderer(ChainableElement scope,
            List options,
            Function1 onSelect,
            float width,
            float height,
            CacheValue colors1,
            CacheValue colors2,
            CacheValue colors3,
            CacheValue colors4,
            CacheValue colors5,
            CacheValue colors6,
            ShapeStyle shape,
            float elevation,
            FlightSearchBase modifier,
            int unused) {
        super();
        this.scope = scope;
        this.options = options;
        this.onSelect = onSelect;
        this.width = width;
        this.height = height;
        this.colors1 = colors1;
        this.colors2 = colors2;
        this.colors3 = colors3;
        this.colors4 = colors4;
        this.colors5 = colors5;
        this.colors6 = colors6;
        this.shape = shape;
        this.elevation = elevation;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changedWrapper) {
        RenderComposer composer2 = (RenderComposer) composer;
        ((Integer) changedWrapper).getClass();
        // Flags come from the constant 7, so the Integer passed to invoke is only cast and never
        // used.
        int changed = ArrayUtils.updateChangedFlags(7);
        ShareRenderer.render(scope, options, onSelect,
                width, height, colors1, colors2, colors3,
                colors4, colors5, colors6, shape, elevation,
                modifier, composer2, changed);
        // Returns Unit.INSTANCE, since the call has no meaningful result.
        return Unit.INSTANCE;
    }
}
