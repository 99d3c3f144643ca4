/*
 * Draws a 3×3 mesh gradient and a row built on top of it that receives onClick. drawMeshGradient
 * creates four htd objects at 0, passes them to a CoroutineTask run through
 * InstrumentationUtils.g, and shifts four mesh coordinates by the values read from them.
 * drawActionRow builds a box holding that gradient and a row with a weighted column of two texts
 * followed by an arrow icon. Both functions hand a rebuild object holding their original arguments
 * to u()'s result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.norraren.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class MeshGradientComposables {

    /**
     * Nine colors listed row by row, matching meshPoints by index; ChipRow.r receives both arrays
     * along with the counts 3 and 3.
     */
    public static final ColorValue[] meshColors;

    static {
        long purple = d6f.e(0.971f, 0.497f, 0.814f);
        long orange = d6f.e(0.81f, 0.111f, 0.0f);

        meshColors = new ColorValue[]{
                // Row 0 (top)
                new ColorValue(purple), new ColorValue(purple), new ColorValue(orange),
                // Row 1
                new ColorValue(purple), new ColorValue(orange), new ColorValue(orange),
                // Row 2 (bottom)
                new ColorValue(orange), new ColorValue(orange), new ColorValue(purple)
        };
    }


    public static final void drawMeshGradient(ChainableElement modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.i0(-1208089247);
        // Ors 4 or 2 into changed depending on g(modifier); W then gets the low bit and whether
        // the two low bits differ from 2, and the else branch calls Z.
        int i = (composerImpl.g(modifier) ? 4 : 2) | changed;
        if (composerImpl.W(i & 1, (i & 3) != 2)) {

            Object hallwaySpeed = composerImpl.T();
            // Each htd below is created only when T() returns EmptyComposerKey.a and is then
            // passed to r0; otherwise the object from T() is used.
            if (hallwaySpeed == EmptyComposerKey.a) {
                hallwaySpeed = new htd(0.0f);
                composerImpl.r0(hallwaySpeed);
            }
            htd hallwaySpeedState = (htd) hallwaySpeed;
            Object border = composerImpl.T();
            if (border == EmptyComposerKey.a) {
                border = new htd(0.0f);
                composerImpl.r0(border);
            }
            htd borderState = (htd) border;
            Object fray = composerImpl.T();
            if (fray == EmptyComposerKey.a) {
                fray = new htd(0.0f);
                composerImpl.r0(fray);
            }
            htd frayState = (htd) fray;
            Object pulse = composerImpl.T();
            if (pulse == EmptyComposerKey.a) {
                pulse = new htd(0.0f);
                composerImpl.r0(pulse);
            }
            htd pulseState = (htd) pulse;
            Object effect = composerImpl.T();
            if (effect == EmptyComposerKey.a) {
                // The CoroutineTask receives the four htd objects in this order and is passed to
                // InstrumentationUtils.g together with Unit.INSTANCE.
                CoroutineTask task = new CoroutineTask(hallwaySpeedState, borderState, frayState, pulseState, null, 12);
                composerImpl.r0(task);
                effect = task;
            }
            InstrumentationUtils.g(composerImpl, Unit.INSTANCE, (Function2) effect);

            // These values are offsets from 0.5: top-middle x is 0.5 + h, the centre is (0.5 + h2,
            // 0.5 + h3), bottom-middle x is 0.5 + h4, and corners and side midpoints stay fixed.
            // All zero gives an even grid at 0, 0.5 and 1; h of 0.1 puts top-middle at (0.6, 0).
            float h = hallwaySpeedState.j();
            float h2 = borderState.j();
            float h3 = frayState.j();
            float h4 = pulseState.j();

            // each point packs its x into the high and its y into the low 32 bits
            LongHolder[] meshPoints = {
                    new LongHolder((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL),
                    new LongHolder((long) Float.floatToRawIntBits(h + 0.5f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL),
                    new LongHolder((long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL),
                    new LongHolder((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.5f) & 0xffffffffL),
                    new LongHolder((long) Float.floatToRawIntBits(h2 + 0.5f) << 32 | Float.floatToRawIntBits(h3 + 0.5f) & 0xffffffffL),
                    new LongHolder((long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(0.5f) & 0xffffffffL),
                    new LongHolder((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(1.0f) & 0xffffffffL),
                    new LongHolder((long) Float.floatToRawIntBits(h4 + 0.5f) << 32 | Float.floatToRawIntBits(1.0f) & 0xffffffffL),
                    new LongHolder((long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 0xffffffffL)
            };

            // meshPoints runs row by row, top to bottom, like meshColors. y is masked with
            // 0xffffffffL because widening a negative int sign-extends and would overwrite x; h3 +
            // 0.5 below 0, such as -0.25f, has its sign bit set.
            ChipRow.r(modifier, 3, 3, meshPoints, meshColors, 0, composerImpl, (i & 14) | 432);
        } else {
            composerImpl.Z();
        }
        // When u() returns non-null its d gets a ScopeUpdateBlock from modifier, the original
        // changed rather than i, and 13.
        a1f u = composerImpl.u();
        if (u != null) {
            u.d = new ScopeUpdateBlock(modifier, changed, 13);
        }
    }


    public static final void drawActionRow(final Card card, final Function0 onClick, ChainableElement modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.i0(-1821829668);
        // Bits per argument: 4 or 2 for card, 32 or 16 for onClick only when changed has neither
        // 16 nor 32, and 256 or 128 for modifier.
        int i = changed | (composerImpl.g(card) ? 4 : 2);
        if ((changed & 48) == 0) {
            i |= composerImpl.i(onClick) ? 32 : 16;
        }
        i |= composerImpl.g(modifier) ? 256 : 128;
        // 146 is 2 | 16 | 128, so with changed 0 and g and i false for all three arguments, i is
        // 146 and W's second argument is false; 147 adds the low bit.
        if (composerImpl.W(i & 1, (i & 147) != 146)) {
            ((SizeConstants) bm0.r(composerImpl)).getClass();
            // onClick goes to KeyBase.m on the outer box's modifier, not on the inner row.
            ChainableElement clickableModifier = KeyBase.m(BaseHandle.withTextStyle(modifier, SizeConstants.g), false, null, onClick, composerImpl, 3);
            a2c boxPolicy = me2.d(bi2.c_3, false);
            int boxHash = Long.hashCode(composerImpl.T);
            ComposeScope boxScope = composerImpl.m();
            ChainableElement boxModifier = ComposeModifierUtil.materializeModifierScoped(composerImpl, clickableModifier);
            nr3.T.getClass();
            ComposeNodeFactory factory = ComposeUiNodeFields.b;
            // Each of the three nodes follows the same order: k0, then l(factory) when S is true
            // or u0 otherwise, then policy, scope, hash and modifier written against
            // ComposeUiNodeFields entries.
            composerImpl.k0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.u0();
            }
            FlowBuilder.k0(composerImpl, boxPolicy, ComposeUiNodeFields.g);
            FlowBuilder.k0(composerImpl, boxScope, ComposeUiNodeFields.f);
            FlowBuilder.k0(composerImpl, Integer.valueOf(boxHash), ComposeUiNodeFields.j);
            FlowBuilder.d0(composerImpl, ComposeUiNodeFields.k);
            FlowBuilder.k0(composerImpl, boxModifier, ComposeUiNodeFields.d);
            ((SizeConstants) bm0.r(composerImpl)).getClass();
            // The gradient is the box's first child, emitted before the row, and gets the same
            // SizeConstants.g via withTextStyle as the box's own modifier.
            drawMeshGradient(ze2.a.b(BaseHandle.withTextStyle(EmptyModifier.a, SizeConstants.g)), composerImpl, 0);

            ChainableElement fillModifier = androidx.compose.foundation.layout.b.e(EmptyModifier.a, 1.0f);
            AppTheme2.getLocalConfig(composerImpl).getClass();
            float f = Dimens.i;
            AppTheme2.getLocalConfig(composerImpl).getClass();
            ChainableElement paddedModifier = ImageLoadingRunner.I(fillModifier, f, Dimens.h);

            ColumnMeasure measurePolicy = ColumnLayout.a(Arrangements.a, bi2.m, composerImpl, 48);
            int rowHash = Long.hashCode(composerImpl.T);
            ComposeScope rowScope = composerImpl.m();
            ChainableElement rowModifier = ComposeModifierUtil.materializeModifierScoped(composerImpl, paddedModifier);
            composerImpl.k0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.u0();
            }
            FlowBuilder.k0(composerImpl, measurePolicy, ComposeUiNodeFields.g);
            FlowBuilder.k0(composerImpl, rowScope, ComposeUiNodeFields.f);
            StringBuilderHelpers.applyUpdate(rowHash, composerImpl, ComposeUiNodeFields.j, composerImpl, ComposeUiNodeFields.k);
            FlowBuilder.k0(composerImpl, rowModifier, ComposeUiNodeFields.d);

            if (!(1.0f > 0.0)) {
                taa.a("invalid weight; must be greater than zero");
            }
            // The only weighted node in the row, holding the two texts built below.
            ChainableElement weightModifier = new WeightModifier(1.0f, true);
            bf3 columnPolicy = StyleCache.rememberStyle(Arrangements.c, bi2.o, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.T);
            ComposeScope columnScope = composerImpl.m();
            ChainableElement columnModifier = ComposeModifierUtil.materializeModifierScoped(composerImpl, weightModifier);
            composerImpl.k0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.u0();
            }
            FlowBuilder.k0(composerImpl, columnPolicy, ComposeUiNodeFields.g);
            FlowBuilder.k0(composerImpl, columnScope, ComposeUiNodeFields.f);
            StringBuilderHelpers.applyUpdate(columnHash, composerImpl, ComposeUiNodeFields.j, composerImpl, ComposeUiNodeFields.k);
            FlowBuilder.k0(composerImpl, columnModifier, ComposeUiNodeFields.d);
            // Both texts use color i01.b; the first comes from card.a with theme style m, the
            // second from card.b with style w.
            TextComposable.e(card.a.a(null, composerImpl, 1), null, i01.b, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ContextUtils.getThemeColors(composerImpl).m, composerImpl, 0, 0, 262138);
            TextComposable.e(card.b.a(null, composerImpl, 1), null, i01.b, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ContextUtils.getThemeColors(composerImpl).w, composerImpl, 0, 0, 262138);
            // The three q(true) calls equal the three k0 calls above; the icon comes after the
            // first, so it sits outside the weighted column.
            composerImpl.q(true);
            AnimationUtils2.a(yh4.L(R.drawable.ic_svg_arrow_right_circle, 0, composerImpl), null, null, null, null, 0.0f, null, composerImpl, 56, 124);
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.Z();
        }
        // As in drawMeshGradient, a ChangedArgsLambda with card, onClick, modifier, the original
        // changed and 5 goes into d of u()'s result when non-null.
        a1f u = composerImpl.u();
        if (u != null) {
            u.d = new ChangedArgsLambda(card, onClick, modifier, changed, 5);
        }
    }


}
