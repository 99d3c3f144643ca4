/*
 * Function2 that re-runs RenderHelper.render with its captured label, size, callback and style on
 * the composer it receives. The fifth constructor argument is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderAction implements Function2 {
    public final String label;
    public final float size;
    public final Function1 callback;
    public final Modifier3 style;

    public RenderAction(String label, float size, Function1 callback, Modifier3 style, int callback2) {
        this.label = label;
        this.size = size;
        this.callback = callback;
        this.style = style;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        // The changed flags come from the constant 1 via updateChangedFlags, not from the int
        // argument, which is only unboxed above.
        int i = ArrayUtils.updateChangedFlags(1);
        RenderHelper.render(label, size, callback, style, composer, i);
        return Unit.INSTANCE;
    }
}
