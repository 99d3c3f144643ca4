/*
 * Composable body that takes a float, a composer and changed flags, and draws a canvas on the
 * stored modifier with a draw lambda built from the float, the stroke width and the colour. The
 * lambda is remembered in the composer and rebuilt only when one of those three inputs reports a
 * change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BorderedContent implements SuspendFunction3 {
    public final long color;
    public final ChainableElement modifier;
    public final float strokeWidth;

    public BorderedContent(ChainableElement chainableElement, float f, long j) {
        this.modifier = chainableElement;
        this.strokeWidth = f;
        this.color = j;
    }

    @Override // unnamed.SuspendFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float f = (Float) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        // When the caller passed no change info for the float (bits 1 and 2 are zero), the
        // composer is asked and 4 (changed) or 2 (unchanged) is recorded.
        if ((intValue & 6) == 0) {
            intValue |= ((UiComposerImpl) composer).changed(f) ? 4 : 2;
        }
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // The body is skipped only when the masked flags equal 18, meaning the float reported
        // unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // Example: flags 0 and a changed float give 4, and 4 & 14 == 4, so the draw lambda is
            // rebuilt even if the stroke width and colour are the same.
            boolean i = (intValue & 14) == 4;
            float f2 = this.strokeWidth;
            boolean d = composerImpl.changed(f2) | i;
            long j = this.color;
            boolean f3 = d | composerImpl.changed(j);
            Object T = composerImpl.rememberedValue();
            if (f3 || T == SharedPool.POOL) {
                DrawLambda2 drawLambda2 = new DrawLambda2(f, f2, 1, j);
                composerImpl.updateRememberedValue(drawLambda2);
                T = drawLambda2;
            }
            InstrumentationUtils.drawCanvas(0, composer, this.modifier, (Function1) T);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
