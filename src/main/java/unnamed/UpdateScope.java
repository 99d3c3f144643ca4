/*
 * Recomposition callback that re-renders one element from stored arguments. The constructor used
 * fixes kind: 0 renders with ElementRenderer, 1 with SpacingBlock. The first argument must be a
 * UiComposer and the second an Integer, whose value is read and ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateScope
implements Function2 {
    public final int kind;
    public final ChainableElement content;
    public final long token;
    public final int flags;
    public final int changed;

    public UpdateScope(int n, long l, ChainableElement chainableElement, int n2) {
        this.kind = 1;
        this.flags = n;
        this.token = l;
        this.content = chainableElement;
        this.changed = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Kind 1 takes the default branch; kind 0 leaves the empty case and renders below.
        switch (this.kind) {
            default: {
                UiComposer composer2 = (UiComposer) object;
                ((Integer) object2).intValue();
                int bl = this.flags;
                long l = this.token;
                ChainableElement chainableElement = this.content;
                int n = this.changed;
                // Kind 1 sets the low bit on changed before updateChangedFlags and passes flags as
                // stored.
                n = ComposeFlags.updateChangedFlags(n | 1);
                SpacingBlock.render(bl, n, l, composer2, chainableElement);
                return Unit.INSTANCE;
            }
            case 0:
        }
        UiComposer composer3 = (UiComposer) object;
        ((Integer) object2).intValue();
        ChainableElement chainableElement = this.content;
        long l = this.token;
        int bl2 = this.flags;
        int n = this.changed;
        // Kind 0 does the reverse: flags gets the low bit and the update, while changed passes
        // through as stored.
        int n2 = ComposeFlags.updateChangedFlags(bl2 | 1);
        ElementRenderer.render(n2, n, l, composer3, chainableElement);
        return Unit.INSTANCE;
    }

    /**
     * Stores the same fields as the other constructor, but takes the element first and sets kind
     * to 0.
     */
    public UpdateScope(ChainableElement chainableElement, long l, int n, int n2) {
        this.kind = 0;
        this.content = chainableElement;
        this.token = l;
        this.flags = n;
        this.changed = n2;
    }
}
