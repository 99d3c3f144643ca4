/*
 * Composable body for a grid of years. When the composer does not skip, it finds the current and
 * selected years, remembers a list state starting a few items before the selection, and renders a
 * three-column lazy grid with a background and spacing. The grid content is a TimelineGridContent
 * held in the composer's remembered slot, rebuilt only when one of its inputs changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class TimelineContentLambda implements Function2 {
    public final DateFormatter layout;
    public final long offset;
    public final IntRange range;
    public final ChainableElement modifier;
    public final ColorValue color;
    public final Function1 onSelect;
    public final TimestampFilter style;

    public TimelineContentLambda(DateFormatter layout, long offset, IntRange range, ChainableElement modifier, ColorValue color, Function1 onSelect, TimestampFilter style) {
        this.layout = layout;
        this.offset = offset;
        this.range = range;
        this.modifier = modifier;
        this.color = color;
        this.onSelect = onSelect;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // notSkipping is false only when the low two bits are exactly 2, as with changed 6; bit 0
        // is passed on separately as forced.
        boolean notSkipping = (changed & 3) != 2;
        int forced = changed & 1;
        CompositionRecorder recorder = (CompositionRecorder) composer;
        if (recorder.shouldExecute(notSkipping, forced)) {
            DateFormatter layout = this.layout;
            int currentYear = layout.resolve(layout.now()).year;
            int selectedYear = layout.fromMillis(this.offset).year;
            IntProgression range = this.range;
            // The start index is selectedYear minus range.a minus 3, floored at 0: with range.a
            // 2000 and selected year 2010 it is 7, and with selected year 2001 it is 0.
            ListState listState = ListStates.remember(Math.max(0, selectedYear - range.a - 3), 2, composer);
            GridColumns columns = new GridColumns(3);
            ColorValue color = this.color;
            long colorValue = color.value;
            OutlineShape shape = CoroutineUtils2.defaultShape;
            ChainableElement background = ComposableUtils.background(this.modifier, colorValue, shape);
            ArrangementSpec arrangement = Arrangements.defaultArrangement;
            SpacedArrangementSpec spacing = Arrangements.spacedBy(TimelineDimens.gridSpacing);
            boolean rangeChanged = recorder.changed(range);
            // The non-short-circuit | makes every changed call run, so each input is compared
            // against its previous value even after an earlier one has changed.
            boolean invalid = recorder.changed(layout) | rangeChanged | recorder.changedInt(selectedYear) | recorder.changedInt(currentYear) | recorder.changedInstance(this.onSelect) | recorder.changedInstance(this.style) | recorder.changedInstance(color);
            Object content = recorder.rememberedValue();
            // Content is rebuilt when any input differs, or when the remembered slot still holds
            // the SharedPool.POOL object.
            if (invalid || content == SharedPool.POOL) {
                TimelineGridContent gridContent = new TimelineGridContent(this.range, this.layout, selectedYear, currentYear, this.onSelect, this.style, color);
                recorder.updateRememberedValue(gridContent);
                content = gridContent;
            }
            GridLayouts.lazyGrid(columns, background, listState, null, spacing, arrangement, null, false, null, (Function1) content, composer, 1769472, 0, 920);
        } else {
            // When the composer skips, this group keeps what it composed before.
            recorder.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
