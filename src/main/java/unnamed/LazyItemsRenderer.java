/*
 * Item-list builder step that counts the integers in range and adds that many lazy items, each
 * rendered by a YearPickerItemContent built from this renderer's fields. The count comes from size
 * when the range is a Collection, otherwise from iterating it. All seven fields are passed on
 * unchanged to the content lambda.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class LazyItemsRenderer implements Function1 {
    public final int count;
    public final int firstIndex;
    public final IntRange range;
    public final DateFormatter listState;
    public final TimestampFilter scope;
    public final Function1 itemContent;
    public final ColorPalette theme;

    public LazyItemsRenderer(IntRange intRange, DateFormatter dateFormatter, int firstIndex, int count, Function1 itemContent, TimestampFilter timestampFilter, ColorPalette theme) {
        this.range = intRange;
        this.listState = dateFormatter;
        this.firstIndex = firstIndex;
        this.count = count;
        this.itemContent = itemContent;
        this.scope = timestampFilter;
        this.theme = theme;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeArg) {
        ItemListBuilder builder = (ItemListBuilder) scopeArg;
        IntRange intRange = this.range;
        int size;
        // Count the items of the range.
        if ((Object) intRange instanceof Collection) {
            size = ((Collection) (Object) intRange).size();
        } else {
            Iterator it = intRange.iterator();
            size = 0;
            while (((IntProgressionIterator) it).hasNextValue) {
                ((IntValueIterator) it).next();
                size++;
                // An int counter wraps negative past Integer.MAX_VALUE items, which is reported as
                // a count overflow instead of yielding a wrong size.
                if (size < 0) {
                    CollectionErrors.throwCountOverflow();
                    throw null;
                }
            }
        }
        YearPickerItemContent composableLambda = new YearPickerItemContent(this.range, this.listState, this.firstIndex, this.count, this.itemContent, this.scope, this.theme);
        ComposeKey composableLambdaInstance = new ComposeKey(674613074, composableLambda, true);
        // E.g. a range 2000..2010 adds 11 items, and an empty range adds none.
        ItemListBuilder.addItems(builder, size, composableLambdaInstance);
        return Unit.INSTANCE;
    }
}
