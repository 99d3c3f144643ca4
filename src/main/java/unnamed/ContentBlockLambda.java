/*
 * Composes two boxes inside the caller's box scope. The outer box is sized from
 * ContentBlockDimens.height and filled by drawing from a remembered ScaleLambda. The inner box is
 * placed by a remembered PaddingLambda, clipped, given backgroundColor and padding, and holds a
 * tinted icon. Sizes from ContentBlockDimens are turned into pixels before either box is built.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentBlockLambda implements wy8 {
    public final float padding;
    public final long backgroundColor;
    public final Function2 content;
    public final long tintColor;
    public final int imageResId;

    public ContentBlockLambda(float padding, long backgroundColor, Function2 content, long tintColor, int imageResId) {
        this.padding = padding;
        this.backgroundColor = backgroundColor;
        this.content = content;
        this.tintColor = tintColor;
        this.imageResId = imageResId;
    }

    @Override
    public final Object invoke(Object boxScopeArg, Object composerArg, Object changedArg) {
        cf2 boxScope = (cf2) boxScopeArg;
        xr3 composer = (xr3) composerArg;
        int changed = (Integer) changedArg;
        // When the caller passed no scope bits, bit 4 is picked if composer.g(boxScope) is true,
        // otherwise bit 2.
        if ((changed & 6) == 0) {
            changed |= ((n09) composer).g(boxScope) ? 4 : 2;
        }
        // Only a masked value of 18 yields false. For example, changed = 18 gives 18 & 0x13 = 18,
        // while changed = 2 gives 2, so it composes.
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        n09 composerImpl = (n09) composer;
        b1 applier = composerImpl.a_5;
        if (composerImpl.W(forceFlag, shouldCompose)) {
            jgh densityLocal = ht3.h;
            // Both pixel offsets come from d0 on the density local, and they key the remembered
            // lambdas below.
            float canvasOffsetPx = ((g85) composerImpl.k(densityLocal)).d0(ContentBlockDimens.canvasOffset);
            float contentOffsetPx = ((g85) composerImpl.k(densityLocal)).d0(ContentBlockDimens.contentOffset);
            ((yu4) bm0.r(composer)).getClass();
            vjf shape = yu4.d;
            tdc modifier = tdc.a;
            // Outer box: clipped, full width, fixed height
            wdc boxModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(je4.j(modifier, shape), 1.0F),
                    ContentBlockDimens.height);
            a2c measurePolicy = me2.d(bi2.c_3, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            m1e localMap = composerImpl.m();
            wdc materializedModifier = t41.H(composer, boxModifier);
            nr3.T.getClass();
            dt3 nodeConstructor = mr3.b;
            // Each box follows the same call pattern: k0, then l(nodeConstructor) when S is true
            // or u0 otherwise, then the property calls, then q(true).
            composerImpl.k0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.u0();
            }
            xr0 setMeasurePolicy = mr3.g;
            // Properties go in a fixed order, each with its own mr3 setter: measure policy, local
            // map, key hash, update, then modifier.
            fd2.k0(composer, measurePolicy, setMeasurePolicy);
            xr0 setLocalMap = mr3.f;
            fd2.k0(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            xr0 setCompositeKeyHash = mr3.j;
            fd2.k0(composer, keyHash, setCompositeKeyHash);
            dm0 nodeUpdate = mr3.k;
            fd2.d0(composer, nodeUpdate);
            xr0 setModifier = mr3.d;
            fd2.k0(composer, materializedModifier, setModifier);
            FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
            Function2 content = this.content;
            // The draw block is rebuilt only when content or canvasOffsetPx changed, or when the
            // slot is still empty. Remembered slots are read in call order, so these steps must
            // keep their order.
            boolean drawChanged = composerImpl.g(content) | composerImpl.d(canvasOffsetPx);
            Object drawBlock = composerImpl.T();
            gbc empty = vr3.a;
            if (drawChanged || drawBlock == empty) {
                drawBlock = new ScaleLambda(canvasOffsetPx, content);
                composerImpl.r0(drawBlock);
            }
            h84.a(6, composer, fillMaxSize, (Function1) drawBlock);
            // Closes the outer box first, so the inner box follows it at the same level rather
            // than sitting inside it.
            composerImpl.q(true);
            // (changed & 0xe) == 4 holds only when boxScope was reported changed, for example
            // changed = 4 or 5.
            boolean scopeChanged = (changed & 0xe) == 4;
            float padding = this.padding;
            boolean offsetChanged = scopeChanged | composerImpl.d(padding) | composerImpl.d(contentOffsetPx);
            Object offsetBlock = composerImpl.T();
            if (offsetChanged || offsetBlock == empty) {
                offsetBlock = new PaddingLambda(padding, contentOffsetPx, 1, boxScope);
                composerImpl.r0(offsetBlock);
            }
            // Inner box holding the tinted icon
            wdc clippedModifier = je4.j(bm0.x(modifier, (Function1) offsetBlock), wjf.a);
            zq9 rectangleShape = he4.e;
            wdc backgroundModifier = be4.y(clippedModifier, backgroundColor, rectangleShape);
            c41.l(composer).getClass();
            wdc paddedModifier = g41.H(backgroundModifier, vw4.b);
            a2c centerMeasurePolicy = me2.d(bi2.g, false);
            int innerKeyHash = Long.hashCode(composerImpl.T);
            m1e innerLocalMap = composerImpl.m();
            wdc innerModifier = t41.H(composer, paddedModifier);
            composerImpl.k0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.u0();
            }
            fd2.k0(composer, centerMeasurePolicy, setMeasurePolicy);
            fd2.k0(composer, innerLocalMap, setLocalMap);
            // Receives the inner key hash together with the same setter and update objects used
            // for the outer box.
            dn6.y(innerKeyHash, composer, setCompositeKeyHash, composer, nodeUpdate);
            fd2.k0(composer, innerModifier, setModifier);
            wdc iconModifier = androidx.compose.foundation.layout.b.n(modifier, ContentBlockDimens.iconSize);
            xa2 tint = new xa2(5, this.tintColor);
            // The icon uses imageResId, ContentBlockDimens.iconSize and tintColor wrapped in xa2.
            // The 440 and 56 arguments are passed as given.
            jyk.a(yh4.L(this.imageResId, 0, composer), null, iconModifier, null, null, 0.0F, tint, composer, 440, 56);
            composerImpl.q(true);
        } else {
            composerImpl.Z();
        }
        return Unit.INSTANCE;
    }
}
