/*
 * Draws a fixed-color overlay into a DrawScope2 at an alpha given on each call, using the
 * Function2 shape of scope and alpha.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OpacityUpdater implements Function2 {
    public final long color;

    public OpacityUpdater(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object scope, Object alpha) {
        DrawScope2 drawScope = (DrawScope2) scope;
        Float f = (Float) alpha;

        // The boxed Float alpha is passed through as given, together with the captured color and a
        // fixed last argument of 1.0.
        ParamsFunctions.drawColorOverlay(drawScope, f, color, 1.0F);
        return Unit.INSTANCE;
    }
}
