/*
 * Captures every argument of a ContentKt.Content call so the call can be replayed later with a
 * composer. The constructor stores the values unchanged, and invoke supplies the composer and
 * recomputed changed flags before returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final ChainableElement modifier;
    public final Function2 headerSlot;
    public final Function2 bodySlot;
    public final Function2 footerSlot;
    public final Function2 actionSlot;
    public final int flags;
    public final long startTime;
    public final long endTime;
    public final TextStyleSpec style;
    public final ComposeKey colorScheme;
    public final int changedFlags;
    public final int changedFlags2;

    public ContentLambda2(ChainableElement modifier, Function2 slot, Function2 body1, Function2 footer, Function2 action, int flags, long startTime, long endTime, TextStyleSpec style, ComposeKey colorScheme, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        // The constructor parameter named slot fills headerSlot, body1 fills bodySlot, footer
        // fills footerSlot and action fills actionSlot.
        this.headerSlot = slot;
        this.bodySlot = body1;
        this.footerSlot = footer;
        this.actionSlot = action;
        this.flags = flags;
        this.startTime = startTime;
        this.endTime = endTime;
        this.style = style;
        this.colorScheme = colorScheme;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a UiComposer and the second an Integer, otherwise the casts
        // throw ClassCastException; the Integer's value is never read.
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the stored changedFlags is forced on before ComposeFlags.updateChangedFlags,
        // while changedFlags2 is passed through exactly as stored.
        ContentKt.Content(this.modifier, this.headerSlot, this.bodySlot, this.footerSlot, this.actionSlot, this.flags, this.startTime, this.endTime, this.style, this.colorScheme, composer, ComposeFlags.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
