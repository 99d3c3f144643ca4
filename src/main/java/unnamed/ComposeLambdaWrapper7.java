/*
 * Runs one of four composable bodies, chosen by kind, each taking a value, a Composer and an int
 * of change flags. Cases 0 to 2 derive bits from the flags, pass them to the composer's W, and
 * then either draw from the payload or call Z; those cases return Unit. The default case reads a
 * boolean StateTransition from the payload and turns it into animated scale and alpha values,
 * which it applies to the incoming ChainableElement and returns as the result.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper7 implements SuspendFunction3 {

    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and any other value takes the
     * default animation branch.
     */
    public final int kind;

    /**
     * Its expected type depends on kind: a TextContextMenuItem for 0, a Function2 for 1, a
     * Drawable for 2 and a StateTransition otherwise; a mismatch fails with ClassCastException
     * inside invoke.
     */
    public final Object payload;

    public ComposeLambdaWrapper7(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                long color = ((ColorValue) obj).value;
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                // When neither bit 2 nor bit 4 of the flags is set, one of them is filled in from
                // the composer's f check of the color: 4 when f returns true, otherwise 2.
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).f(color) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The second argument is false only when bits 1, 2 and 16 together equal exactly
                // 18; flags 18 gives 18 & 19 = 18 and so false, while flags 20 gives 16 and so
                // true.
                if (composerImpl.W(flags & 1, (flags & 19) != 18)) {
                    // Shifting left by 3 and masking with 112 moves flag bits 2, 4 and 8 into 16,
                    // 32 and 64, so flags 4 becomes 32.
                    ColorSwatch.b(((TextContextMenuItem) this.payload).c, color, composer, (flags << 3) & 112);
                } else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj2;
                int flags2 = ((Number) obj3).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                // Same test as case 0 but with mask 17, so only bit 16 and the low bit matter; the
                // payload lambda then receives the composer and a zero flags value.
                if (composerImpl2.W(flags2 & 1, (flags2 & 17) != 16)) {
                    ((Function2) this.payload).invoke(composer2, 0);
                } else {
                    composerImpl2.Z();
                }
                return Unit.INSTANCE;
            case 2:
                long color2 = ((ColorValue) obj).value;
                Composer composer3 = (Composer) obj2;
                int flags3 = ((Number) obj3).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.W(flags3 & 1, (flags3 & 17) != 16)) {
                    MagnifierFactory.ANDROID_R.drawDrawable((Drawable) this.payload, composer3, 48);
                } else {
                    composerImpl3.Z();
                }
                return Unit.INSTANCE;
            default:
                ChainableElement chainableElement = (ChainableElement) obj;
                Composer composer4 = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                composerImpl4.g0(-1498516085);
                ScaleRange spatialSpec = FlowsKt.y(MotionKey.FastSpatial, composerImpl4);
                ScaleRange effectsSpec = FlowsKt.y(MotionKey.FastEffects, composerImpl4);
                StateTransition transition = (StateTransition) this.payload;
                FunctionPair functionPair2And19 = ConverterDefaults.pair2And19;
                Object currentState = transition.c();
                ValueState target = transition.d;
                boolean currentVisible = (Boolean) currentState;
                composerImpl4.g0(-1553362193);
                // Hidden maps to scale 0.8 and visible to 1.0; the same mapping is applied to the
                // current value and to the target value below.
                float initialScale = currentVisible ? 1.0f : 0.8f;
                composerImpl4.q(false);
                boolean targetVisible = (Boolean) target.getValue();
                composerImpl4.g0(-1553362193);
                float targetScale = targetVisible ? 1.0f : 0.8f;
                composerImpl4.q(false);
                transition.f();
                composerImpl4.g0(386845748);
                composerImpl4.q(false);
                // Scale animates with the FastSpatial spec and alpha below with FastEffects, both
                // driven by the same transition.
                AnimatedValue scale = MapUtils.k(transition, (Float) initialScale, (Float) targetScale, spatialSpec, functionPair2And19, composerImpl4, 196608);
                boolean currentShown = (Boolean) transition.c();
                composerImpl4.g0(2073045083);
                float initialAlpha = currentShown ? 1.0f : 0.0f;
                composerImpl4.q(false);
                boolean targetShown = (Boolean) target.getValue();
                composerImpl4.g0(2073045083);
                float targetAlpha = targetShown ? 1.0f : 0.0f;
                composerImpl4.q(false);
                transition.f();
                composerImpl4.g0(-281714272);
                composerImpl4.q(false);
                AnimatedValue alpha = MapUtils.k(transition, (Float) initialAlpha, (Float) targetAlpha, effectsSpec, functionPair2And19, composerImpl4, 196608);
                // The current scale is passed as both the second and third argument and alpha as
                // the fourth; going from visible to hidden moves scale from 1.0 to 0.8 and alpha
                // from 1.0 to 0.0.
                ChainableElement result = CoroutineUtils2.H(chainableElement, ((Number) scale.h.getValue()).floatValue(), ((Number) scale.h.getValue()).floatValue(), ((Number) alpha.h.getValue()).floatValue(), 0.0f, null, 131064);
                composerImpl4.q(false);
                return result;
        }
    }
}
