/*
 * Function2 that replays one tab item render with the colors, style, modifier and flags it
 * captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBinder implements Function2 {
    public final TabItem item;
    public final long firstColor;
    public final long secondColor;
    public final TextStyleOverride style;
    public final ChainableElement modifier;
    /**
     * Fixed at construction; invoke reuses these flags on every call.
     */
    public final int changedFlags;

    public ComposeBinder(TabItem navigationItem, long firstColor, long secondColor, TextStyleOverride style, ChainableElement modifier, int changedFlags) {
        this.item = navigationItem;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.style = style;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Casts the first argument to Composer and ignores the second. The stored flags are ORed with
     * 1 and passed through ArrayUtils.updateChangedFlags before TabItemRenderer.render receives
     * them. Unit is returned to satisfy the Function2 contract.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ArrayUtils.updateChangedFlags(this.changedFlags | 1);
        TabItemRenderer.render(this.item, this.firstColor, this.secondColor, this.style, this.modifier, composer, i);
        return Unit.INSTANCE;
    }
}
