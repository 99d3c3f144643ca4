/*
 * Deferred call that re-runs an ItemCard composable with the arguments captured at creation. When
 * invoked with a composer and an int, it forwards all twelve captured values plus the composer to
 * ItemListContent2.ItemCard, with the lowest bit set in the changed flags. The int argument is not
 * used beyond a null check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker5 implements Function2 {

    public final CardItem state;
    public final Function0 onAction;
    public final ChainableElement colors;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final long startDuration;
    public final long endDuration;
    public final ShapeSpec shape;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableInvoker5(CardItem state, Function0 onAction, ChainableElement colors, boolean enabled, boolean visible, boolean selected, long startDuration, long endDuration, ShapeSpec shape, Function2 content, int changedFlags, int defaultFlags) {
        this.state = state;
        this.onAction = onAction;
        this.colors = colors;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.startDuration = startDuration;
        this.endDuration = endDuration;
        this.shape = shape;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        ComposeContext composer = (ComposeContext) p1;
        ((java.lang.Integer) p2).getClass();
        int RECOMPOSE_EVENT_BIT = 1;
        // Bit 1 is set on the captured changed flags before forwarding, so captured 6 becomes 7;
        // defaultFlags pass through untouched.
        return ComposableInvoker5.invoke(state, onAction, colors, enabled, visible, selected, startDuration, endDuration, shape, content, composer, (changedFlags | RECOMPOSE_EVENT_BIT), defaultFlags);
    }

    private static Unit invoke(final CardItem item, final Function0 onItemClick, final ChainableElement shape, final boolean isTimeBased, final boolean isBold, final boolean isEven, final long backgroundColor, final long iconColor, final ShapeSpec textStyleInfo, final Function2 itemsProvider, ComposeContext composer, final int changed, final int changed1) {
        // Parameter names here differ from the field names, but arguments are passed by position
        // in field order; changed is ORed with 1 again and passed through
        // ArrayUtils.updateChangedFlags.
        ItemListContent2.ItemCard(item, onItemClick, shape, isTimeBased, isBold, isEven, backgroundColor, iconColor, textStyleInfo, itemsProvider, composer, ArrayUtils.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
