/*
 * Stores four float insets and a modifier, and on each invoke with a Composer calls
 * ParamsFunctions.ICON_SIZE_LARGE with them and that composer, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddingFunction implements Function2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final ChainableElement modifier;

    public PaddingFunction(float start, float top, float end, float bottom, int mask, ChainableElement modifier) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ParamsFunctions.ICON_SIZE_LARGE(this.start, this.top, this.end, this.bottom, this.modifier, composer, ArrayUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
