/*
 * A Function2 callback that uses its first argument as the Composer and calls
 * LabelOverlay.renderPainterLabel with the painter, title, modifier, long value and flags captured
 * at construction, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledContentLambda implements Function2 {
    public final Painter state;
    public final String title;
    public final ChainableElement modifier;
    public final long timeoutMillis;
    public final int flags;
    public final int extraFlags;

    public TitledContentLambda(Painter painter, String str, ChainableElement modifier, long time, int flags, int stateFlags) {
        this.state = painter;
        this.title = str;
        this.modifier = modifier;
        this.timeoutMillis = time;
        this.flags = flags;
        this.extraFlags = stateFlags;
    }

    @Override
    public final Object invoke(Object contentpadding, Object composable) {
        Composer comRow = (Composer) contentpadding;
        ((Integer) composable).getClass();
        // Bit 0 is set on the stored flags before they pass through withChangedFlag.
        int i6 = ArrayUtils.withChangedFlag(flags | 1);
        LabelOverlay.renderPainterLabel(state, title, this.modifier, timeoutMillis, comRow, i6, extraFlags);
        return Unit.INSTANCE;
    }
}
