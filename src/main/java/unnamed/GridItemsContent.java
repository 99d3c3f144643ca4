/*
 * When invoked, adds grid items to a LazyGridIntervalContent, twelve for each index in indices.
 * All of them are drawn by one composable built from the stored formatter, event sink, click
 * handler, colors, timeout, cache, range holder and modifier. The fields only carry these values
 * through to GridItemsContentBody.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class GridItemsContent implements Function1 {
    public final IntRange indices;
    public final DateFormatter stateHolder;
    public final EventSink eventSink;
    public final Function1 onClick;
    public final ColorScheme colors;
    public final Long timeoutMillis;
    public final DateFormatCache theme;
    public final RangeHolder shape;
    public final ModifierChain modifier;

    public GridItemsContent(IntRange indices, DateFormatter formatter, EventSink eventSink, Function1 function1, ColorScheme colors, Long l, DateFormatCache dateFormatCache, RangeHolder rangeHolder, ModifierChain modifierChain) {
        this.indices = indices;
        this.stateHolder = formatter;
        this.eventSink = eventSink;
        this.onClick = function1;
        this.colors = colors;
        this.timeoutMillis = l;
        this.theme = dateFormatCache;
        this.shape = rangeHolder;
        this.modifier = modifierChain;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // For example, indices 1..3 gives (3 - 1 + 1) * 12 = 36 items, and a range such as 3..2
        // gives 0 items.
        LazyGridIntervalContent intervalContentScope = (LazyGridIntervalContent) obj;
        float scrollbarMinHeight = LazyGridItemsProvider.jScrollbarMinHeightDp;
        // Twelve items for every index of the range.
        LazyGridIntervalContent.addItems(intervalContentScope, ((this.indices.getLast() - this.indices.getFirst()) + 1) * 12, new ComposableLambdaImpl(72599078, new GridItemsContentBody(this.stateHolder, this.eventSink, this.onClick, this.colors, this.timeoutMillis, this.theme, this.shape, this.modifier), true));
        return Unit.INSTANCE;
    }
}
