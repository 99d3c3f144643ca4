/*
 * Replays one of two composable calls. The constructor stores the arguments of one call, and
 * invoke, given a Composer and an Integer, calls the same composable again with them. Kind 0
 * replays ContentCards.favoriteButton with content used as a Function1. Any other kind replays
 * BaseTranslation.draw with content used as a ChainableElement.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction2 implements Function2 {
    public final int kind;
    public final long value;
    public final boolean enabled;
    /**
     * Holds either a Function1 or a ChainableElement, depending on kind; a mismatch fails with
     * ClassCastException in invoke.
     */
    public final Object content;
    public final int flags;

    public DispatchFunction2(final long value, final boolean enabled, final Object content, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Object content = this.content;
        switch (kind) {
            case 0:
                long value = this.value;
                final boolean enabled = this.enabled;
                Function1 $content = (Function1) content;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // Bit 0 is ORed into the stored flags before updateChangedFlags derives the flags
                // for the replayed call. The Integer argument is unboxed but not otherwise used.
                int $changed = ArrayUtils.updateChangedFlags(this.flags | 0x1);
                ContentCards.favoriteButton(value, enabled, $content, composer, $changed);
                return Unit.INSTANCE;
            default:
                value = this.value;
                final boolean enabled2 = this.enabled;
                ChainableElement modifier = (ChainableElement) content;
                final Composer composer2 = (Composer)o;
                ((Integer)o2).getClass();
                $changed = ArrayUtils.updateChangedFlags(this.flags | 0x1);
                BaseTranslation.draw(value, enabled2, modifier, composer2, $changed);
                return Unit.INSTANCE;
        }
    }
}
