/*
 * Grid cell content for a year picker. For each cell index it works out the year, formats it for
 * the locale and draws a fixed-size Year cell marked selected or current, with a remembered click
 * action and an accessibility description. The grid's changed flags decide whether the body runs
 * or the group is skipped.
 */
package unnamed;

import com.norraren.android.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class YearPickerItemContent implements QuadArgFunction {

    public final IntRange yearRange;
    public final DateFormatter state;
    public final int selectedYear;
    public final int currentYear;
    public final Function1 onYearSelected;
    public final TimestampFilter scope;
    public final DatePickerColors colors;

    public YearPickerItemContent(
            final IntRange yearRange,
            final DateFormatter state,
            final int selectedYear,
            final int currentYear,
            final Function1 onYearSelected,
            final TimestampFilter scope,
            final DatePickerColors colors
    ) {
        super();

        this.yearRange = yearRange;
        this.state = state;
        this.selectedYear = selectedYear;
        this.currentYear = currentYear;
        this.onYearSelected = onYearSelected;
        this.scope = scope;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object receiver, Object p0, Object p1, Object p2) {
        final LazyGridItemScope gridItems = (LazyGridItemScope) receiver;
        final int index = ((Number) p0).intValue();
        final Composer composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();

        // When the caller has not reported the index's change state in the bits worth 16 and 32,
        // the composer is asked: 32 means changed and 16 means unchanged.
        if (($changed & 48) == 0) {
            $changed |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        final ComposerImpl composer2 = (ComposerImpl) composer;
        // Skipping is possible only when the masked flags equal 144, that is, an unchanged index
        // (16) plus bit 128 with bit 1 clear; shouldExecute still makes the final choice.
        if (composer2.shouldExecute(($changed & 145) != 144, $changed & 1)) {
            // Index 5 in a range whose first value is 10 gives 15.
            final int year = index + yearRange.getFirst();
            final String format = NumberFormatting.formatNumber(year, state.locale, 7);
            float dimension = DatePickerDimensions.yearWidth;
            float dimension2 = DatePickerDimensions.yearHeight;
            final ChainableElement style = androidx.compose.foundation.layout.SizeKt.requiredSize(
                    EmptyModifier.INSTANCE,
                    dimension,
                    dimension2
            );
            final boolean selected = year == selectedYear;
            final boolean current = year == currentYear;
            final Function1 onSelected = onYearSelected;
            // The non-short-circuit | makes both change checks run on every pass, so the composer
            // records both values.
            final boolean dirty = (composer2.changedInstance(onSelected) | composer2.changed(year));
            Object resolvedValue = composer2.rememberedValue();
            // The click action is rebuilt when the callback or the year changes, or when the
            // remembered slot still holds the SharedPool.POOL sentinel.
            if (dirty || resolvedValue == SharedPool.POOL) {
                resolvedValue = new SelectYearAction(onSelected, year, 0);
                composer2.updateRememberedValue(resolvedValue);
            }
            final Function0 onSelect = (Function0) resolvedValue;
            // Throws NullPointerException when scope is null.
            scope.getClass();
            YearPickerComposables.Year(
                    format,
                    style,
                    selected,
                    current,
                    onSelect,
                    String.format(
                            AbstractFlowOperator.getString(composer, R.string.m3c_date_picker_navigate_to_year_description),
                            Arrays.copyOf(new Object[]{format}, 1)
                    ),
                    colors,
                    composer,
                    48
            );
        } else {
            // When skipped, the composer jumps past this group and keeps what it drew before.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
