/*
 * Compose-style two-argument function that captures every argument for a SlotLayout call. When
 * invoked with a composer and an int flag value, it either emits SlotLayout with the captured
 * fields or calls composerImpl.Z(). Either way it returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaWrapper implements Function2 {
    public final Function2 content;
    public final ComposeKey scope;
    public final Function2 placeholder;
    public final Function2 footer;
    public final LazyDelegate modifierState;
    public final Function2 lambdaContent;
    public final int flags;

    public LambdaWrapper(int flags, Function2 content, ComposeKey scope, Function2 placeholder, Function2 footer, LazyDelegate modifierState, Function2 lambdaContent) {
        this.flags = flags;
        this.content = content;
        this.scope = scope;
        this.placeholder = placeholder;
        this.footer = footer;
        this.modifierState = modifierState;
        this.lambdaContent = lambdaContent;
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) p2).intValue();
        // changed is false only when the two low bits are exactly 0b10. For example, p2 = 2 gives
        // false, while 3 or 0 give true.
        boolean changed = ((intValue & 0b11) != 0b10);
        int dirty = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // W decides between the branches from the low bit and changed. The final 0 passed to
        // SlotLayout is a constant, not derived from p2.
        if (composerImpl.W(dirty, changed)) {
            Function2 lambdaContent = this.lambdaContent;
            SlotLayoutKt.SlotLayout(flags, content, scope, placeholder, footer, modifierState, lambdaContent, composer, 0);
        } else {
            composerImpl.Z();
        }
        return Unit.INSTANCE;
    }
}
