/*
 * Draws text-based and dot-based progress indicators with Compose. Every function follows one
 * pattern: i0 opens a group keyed by a constant, a dirty mask is built from changed and the
 * argument checks, and the body runs only when W returns true, otherwise Z is called. Derived
 * objects are cached through T and r0 and rebuilt only when an input check reports a change or the
 * slot still holds vr3.a. At the end the original arguments go into an e31, h31 or az stored in
 * scope.d whenever u returns a scope.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ProgressIndicatorsKt {
    /**
     * Each value becomes the delay of one dot's f31 in dotIndicator, so three dots are drawn.
     */
    public static final List dotOffsets = Arrays.asList(Float.valueOf(0.0f), Float.valueOf(140.0f), Float.valueOf(280.0f));
    public static final float dotSize = ((float) 5);
    public static final float spacing = ((float) 3);
    /**
     * Equals dotSize, 5; dotIndicator uses it both for the row arrangement through uf1.g and for
     * each dot through layout.b.n.
     */
    public static final float dotOffset = dotSize;
    public static final float indicatorPadding = ((float) 8);
    public static final float indicatorHeight = ((float) 14);
    public static final float indicatorSpacing = ((float) 10);
    public static final si4 easeIn = new si4(0.25f, 0.1f, 0.25f, 1.0f);
    public static final si4 easeInOut = new si4(0.42f, 0.0f, 0.58f, 1.0f);

    public static final void animatedText(mv0 text, Function0 currentIndex, Modifier modifier, Composer composer, int changed) {
        mv0 displayedText = text;
        Composer composerImpl = (Composer) composer;
        composerImpl.i0(-1381605169);
        // Bits 4 or 2 come from g(text) and 32 or 16 from i(currentIndex); W gets false as its
        // second argument only when dirty & 147 is 146, which needs bit 128 from changed, bits 16
        // and 2, and a clear bit 1. With changed 0 bit 128 is missing, e.g. 2|16 = 18 and 18 & 147
        // = 18, so the body runs.
        int dirty = changed | (composerImpl.g(text) ? 4 : 2) | (composerImpl.i(currentIndex) ? 32 : 16);
        if (composerImpl.W(dirty & 1, (dirty & 147) != 146)) {
            int index = ((Number) currentIndex.invoke()).intValue();
            // An index at or past the length of text.b, e.g. 5 for a five-character text, leaves
            // displayedText as the original text.
            if (index < text.b.length()) {
                // Restyle the text from the current index to its end
                kv0 builder = new kv0(text);
                builder.a(new qah(jd3.l, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), index, builder.a.length());
                displayedText = builder.i();
            }
            // The changed argument is the constant 48 here rather than bits from dirty, unlike
            // pulseIndicator, which forwards dirty & 14.
            r3i.e(displayedText, modifier, oza.w(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, y31.y(composerImpl).q, composerImpl, 48, 0, 262136);
        } else {
            composerImpl.Z();
        }
        a1f scope = composerImpl.u();
        if (scope != null) {
            scope.d = new e31(text, currentIndex, modifier, changed, 0);
        }
    }

    /**
     * Keeps the state from wh4.B0, a rotation, a styled label text and a visible index in composer
     * slots, hands two lzi objects to h84.g, and composes the g31 content under a j85 density
     * override.
     */
    public static final void loadingIndicator(n31 state, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.i0(1211144704);
        // Only state adds bits here; dirty & 19 equals 18 when bit 1 is clear and bits 2 and 16
        // are set, and bit 16 can only come from changed.
        int dirty = (composerImpl.g(state) ? 4 : 2) | changed;
        if (composerImpl.W(dirty & 1, (dirty & 19) != 18)) {
            boolean inspectionMode = (Boolean) composerImpl.k(oca.a);
            Object[] inputs = new Object[0];
            boolean modeChanged = composerImpl.h(inspectionMode);
            Object rememberedState = composerImpl.T();
            gbc empty = vr3.a;
            if (modeChanged || rememberedState == empty) {
                rememberedState = new d31(inspectionMode, 0);
                composerImpl.r0(rememberedState);
            }
            jfh animationState = (cjc) wh4.B0(inputs, (Function0) rememberedState, composerImpl, 0);
            Object rememberedRotation = composerImpl.T();
            // Created only while the slot is empty: the start value is 4950 if the state is true
            // at that moment, else 0, and later changes of that state never reseed it.
            if (rememberedRotation == empty) {
                rememberedRotation = t41.a(((Boolean) animationState.getValue()).booleanValue() ? 4950.0f : 0.0f);
                composerImpl.r0(rememberedRotation);
            }
            hs0 rotation = (hs0) rememberedRotation;
            Unit unit = Unit.INSTANCE;
            // The non-short-circuit | makes both g and i run on every pass, even when the first
            // already returns true.
            boolean rotationChanged = composerImpl.g(animationState) | composerImpl.i(rotation);
            Object rememberedRotationEffect = composerImpl.T();
            if (rotationChanged || rememberedRotationEffect == empty) {
                rememberedRotationEffect = new lzi(rotation, animationState, null, 9);
                composerImpl.r0(rememberedRotationEffect);
            }
            h84.g(composerImpl, unit, (Function2) rememberedRotationEffect);
            String label = state.b.a(null, composerImpl, 1).b;
            boolean labelChanged = composerImpl.g(label);
            Object rememberedText = composerImpl.T();
            if (labelChanged || rememberedText == empty) {
                rememberedText = e41.L(label, new qah(0L, 0L, nc8.j, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                composerImpl.r0(rememberedText);
            }
            mv0 text = (mv0) rememberedText;
            boolean textChanged = composerImpl.g(text);
            Object rememberedIndex = composerImpl.T();
            if (textChanged || rememberedIndex == empty) {
                rememberedIndex = fd2.G(new uf(6, rotation, text));
                composerImpl.r0(rememberedIndex);
            }
            jfh visibleIndex = (jfh) rememberedIndex;
            e9h feedback = fm0.p(composerImpl);
            Integer length = text.b.length();
            boolean indexChanged = composerImpl.g(visibleIndex) | composerImpl.i(feedback);
            Object rememberedIndexEffect = composerImpl.T();
            if (indexChanged || rememberedIndexEffect == empty) {
                rememberedIndexEffect = new lzi(feedback, visibleIndex, null, 10);
                composerImpl.r0(rememberedIndexEffect);
            }
            // The text length is the key here, whereas the rotation lzi above was passed to h84.g
            // with the constant Unit key.
            h84.g(composerImpl, length, (Function2) rememberedIndexEffect);
            jgh densityLocal = ht3.h;
            float density = ((g85) composerImpl.k(densityLocal)).getDensity();
            // Provide the current density with a font scale of 1
            l24.b(densityLocal.a(new j85(density, 1.0f)), bdk.u(-477930176, new g31(modifier, state, rotation, text, visibleIndex, 0), composerImpl), composerImpl, 56);
        } else {
            composerImpl.Z();
        }
        a1f scope = composerImpl.u();
        if (scope != null) {
            scope.d = new h31(state, modifier, changed, 0);
        }
    }

    public static final void pulseIndicator(mv0 text, Function0 progress, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.i0(1077353366);
        // 384 is always ORed in and sets bit 128, so dirty & 147 reaches 146 whenever bits 16 and
        // 2 are set and bit 1 is clear: changed 0 with g and i both false gives 2|16|384 = 402,
        // and 402 & 147 = 146, so W gets false.
        int dirty = changed | (composerImpl.g(text) ? 4 : 2) | (composerImpl.i(progress) ? 32 : 16) | 384;
        boolean z = true;
        Modifier usedModifier;
        if (composerImpl.W(dirty & 1, (dirty & 147) != 146)) {
            float offsetPx = ((g85) composerImpl.k(ht3.h)).d0(dotSize);
            // z is always true, so progressChanged holds exactly when dirty & 112 is 32, meaning
            // i(progress) returned true and changed sets neither bit 16 nor bit 64.
            boolean progressChanged = (dirty & 112) != 32 ? false : z;
            boolean offsetChanged = composerImpl.d(offsetPx) | progressChanged;
            Object remembered = composerImpl.T();
            if (offsetChanged || remembered == vr3.a) {
                remembered = new l31(progress, offsetPx);
                composerImpl.r0(remembered);
            }
            Function1 layerBlock = (Function1) remembered;
            tdc companion = tdc.a;
            Modifier layered = he4.G(companion, layerBlock);
            ((yu4) bm0.r(composerImpl)).getClass();
            // Only the text bits dirty & 14 are forwarded as changed; height and spacing go to
            // g41.I as the last step of the chain.
            r3i.e(text, g41.I(be4.y(je4.j(layered, yu4.g), oza.c(composerImpl), he4.e), indicatorHeight, indicatorSpacing), oza.x(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, y31.y(composerImpl).q, composerImpl, dirty & 14, 0, 262136);
            usedModifier = companion;
        } else {
            composerImpl.Z();
            usedModifier = modifier;
        }
        a1f scope = composerImpl.u();
        if (scope != null) {
            scope.d = new e31(text, progress, usedModifier, changed, 1);
        }
    }

    public static final void dotIndicator(int changed, Composer composer, Modifier modifier, Function0 progress) {
        Composer composerImpl = (Composer) composer;
        composerImpl.i0(1546019944);
        // dirty & 19 equals 18 when bit 1 is clear and bits 2 and 16 are set, e.g. changed 0 with
        // i(progress) and g(modifier) both false gives 2|16 = 18, so W gets false.
        int dirty = (composerImpl.i(progress) ? 4 : 2) | changed | (composerImpl.g(modifier) ? 32 : 16);
        if (composerImpl.W(dirty & 1, (dirty & 19) != 18)) {
            float offsetPx = ((g85) composerImpl.k(ht3.h)).d0(spacing);
            long color = wf0.b(composerImpl);
            int progressBits = dirty & 14;
            int progressChanged = progressBits == 4 ? 1 : 0;
            Object remembered = composerImpl.T();
            gbc empty = vr3.a;
            if (progressChanged != 0 || remembered == empty) {
                remembered = new xy0(1, progress);
                composerImpl.r0(remembered);
            }
            Modifier rowModifier = he4.G(modifier, (Function1) remembered);
            float dotSpacing = dotOffset;
            rkf measurePolicy = pkf.a(uf1.g(dotSpacing), bi2.l, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            m1e localMap = composerImpl.m();
            Modifier materialized = t41.H(composerImpl, rowModifier);
            nr3.T.getClass();
            dt3 constructor = mr3.b;
            // Emit the row node, creating it when inserting
            composerImpl.k0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.u0();
            }
            fd2.k0(composerImpl, measurePolicy, mr3.g);
            fd2.k0(composerImpl, localMap, mr3.f);
            fd2.k0(composerImpl, compositeKeyHash, mr3.j);
            fd2.d0(composerImpl, mr3.k);
            fd2.k0(composerImpl, materialized, mr3.d);
            // g0 opens a group keyed 588696887 around the loop; afterwards q(false) and then
            // q(true) are called, the reverse of the order in which k0 and g0 ran.
            composerImpl.g0(588696887);
            Iterator iterator = dotOffsets.iterator();
            while (iterator.hasNext()) {
                float delay = ((Number) iterator.next()).floatValue();
                // Java binds == before |, so this is (progressBits == 4) | d(delay) | d(offsetPx),
                // with every check run for each dot.
                boolean dotChanged = progressBits == 4 | composerImpl.d(delay) | composerImpl.d(offsetPx);
                Object rememberedDot = composerImpl.T();
                if (dotChanged || rememberedDot == empty) {
                    rememberedDot = new f31(delay, offsetPx, 0, progress);
                    composerImpl.r0(rememberedDot);
                }
                Function1 dotLayer = (Function1) rememberedDot;
                me2.a(be4.y(je4.j(androidx.compose.foundation.layout.b.n(he4.G(tdc.a, dotLayer), dotSpacing), wjf.a), color, he4.e), composerImpl, 0);
            }
            composerImpl.q(false);
            composerImpl.q(true);
        } else {
            composerImpl.Z();
        }
        a1f scope = composerImpl.u();
        if (scope != null) {
            scope.d = new az(changed, 2, modifier, progress);
        }
    }
}
