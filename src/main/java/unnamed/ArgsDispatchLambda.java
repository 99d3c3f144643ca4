/*
 * A two-argument callback that takes a ComposeContext as its first argument and an Integer as its
 * second, then hands its captured segments, ratio and time, together with that context, to one of
 * three renderers chosen by kind; every branch returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArgsDispatchLambda implements Function2 {
    public final List segments;
    public final double ratio;
    public final long time;
    public final int kind;

    public ArgsDispatchLambda(List segments, double ratio, long time, int flags, int kind) {
        this.kind = kind;
        this.segments = segments;
        this.ratio = ratio;
        this.time = time;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int i;
        // kind is fixed at construction: 0 selects IconRenderer, 1 selects TripRenderer, and any
        // other value falls through to TripComposables.
        switch (this.kind) {
            case 0:
                ComposeContext composer = (ComposeContext) object;
                ((Integer) object2).intValue();
                i = ArrayUtils.first(1);
                IconRenderer.render(this.segments, this.ratio, this.time, composer, i);
                return Unit.INSTANCE;
            case 1:
                ((Integer) object2).intValue();
                TripRenderer.draw(this.segments, this.ratio, this.time, (ComposeContext) object, ArrayUtils.first(1));
                return Unit.INSTANCE;
            default:
                ((Integer) object2).intValue();
                TripComposables.compose(this.segments, this.ratio, this.time, (ComposeContext) object, ArrayUtils.first(1));
                return Unit.INSTANCE;
        }
    }
}
