/*
 * Captures the arguments of a ParamsFunctions.render call and replays it each time Compose invokes
 * this Function2 with a composer. Every stored value is passed unchanged except the change bits,
 * which are recomputed, and flags comes after the composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParamsLambda implements Function2 {
    public final float fraction;
    public final int style;
    public final long duration;
    public final Function2 content;
    public final Modifier modifier;
    public final long delay;
    public final int changed;
    public final int flags;

    public ParamsLambda(float fraction, int style, long duration, Function2 content, Modifier modifier, long delay, int changed, int flags) {
        this.fraction = fraction;
        this.style = style;
        this.duration = duration;
        this.content = content;
        this.modifier = modifier;
        this.delay = delay;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CompositionHandle composer = (CompositionHandle) obj;
        ((Integer) obj2).getClass();
        // Sets the low bit of the captured change bits and recomputes them through
        // updateChangedFlags before the call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        float fraction = this.fraction;
        int style = this.style;
        ParamsFunctions.render(fraction, style, this.duration, this.content, this.modifier, this.delay, composer, updatedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
