/*
 * A composable lambda that fills its box and draws through a FillSizeLambda keyed on the float
 * argument and a fixed colorValue. Each call records which inputs changed, skips when nothing did,
 * and otherwise hands Box a remembered draw function.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BoxFillLambda implements Lambda3 {

    public final long colorValue;

    public BoxFillLambda(long j) {
        this.colorValue = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float f = ((Float) obj).floatValue();
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // A caller that already set bits in mask 6 is trusted; otherwise 4 marks the float as
        // changed and 2 as unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(f) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Under mask 19, the value 18 means the float is unchanged and bit 1 is clear, which is
        // the only case that skips to the group end.
        if (composerImpl.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            FillElement fillElement = androidx.compose.foundation.layout.b.c;
            // (intValue & 14) == 4 is true only when the float was reported changed, so a new
            // float or a new colorValue both force a rebuild.
            boolean changed = composerImpl.changed(this.colorValue) | ((intValue & 14) == 4);
            Object rememberedValue = composerImpl.rememberedValue();
            // EmptyComposerKey.INSTANCE means nothing is remembered yet, for example on the first
            // composition, so a FillSizeLambda is built and stored.
            if (changed || rememberedValue == EmptyComposerKey.INSTANCE) {
                rememberedValue = new FillSizeLambda(f, this.colorValue, 2);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            CompositionLocalLookup.Box(6, composer, fillElement, (Function1) rememberedValue);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
