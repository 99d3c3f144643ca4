/*
 * Stored composable call that re-invokes ChipStack with the captured arguments whenever the
 * runtime calls it with a composer. The second argument is only unboxed and never used, and each
 * call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvokeBlock implements Function2 {
    public final int changedBits;
    public final ChainableElement scope;
    public final StateHolderB layout;
    public final int flags;
    public final int defaultBits;
    public final ComposeKey content;
    public final AnimatedValueA theme;
    public final NestedScrollDelegate params;
    public final int changed;

    public ComposeInvokeBlock(ChainableElement chainableElement, NestedScrollDelegate nestedScrollDelegate, StateHolderB stateHolderB, AnimatedValueA animatedValueA, int i, int i2, ComposeKey composeKey, int i3, int i4) {
        this.scope = chainableElement;
        this.params = nestedScrollDelegate;
        this.layout = stateHolderB;
        this.theme = animatedValueA;
        this.flags = i;
        this.changed = i2;
        this.content = composeKey;
        this.changedBits = i3;
        this.defaultBits = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on changedBits before ArrayUtils.spreadBits is applied. defaultBits and the
        // other captured values pass through unchanged.
        Source2.ChipStack(this.scope, this.params, this.layout, this.theme, this.flags, this.changed, this.content, composer, ArrayUtils.spreadBits(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
