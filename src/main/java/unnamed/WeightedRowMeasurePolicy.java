/*
 * Lays out one child per bar in a row. Each bar is sized by its weight of the maximum width, but
 * is never narrower than its label plus spacing on both sides. Bars too narrow for their label are
 * widened to that minimum, and the other bars each give up an equal share of weight. The first
 * entry of the combined list then takes whatever width is left. Each child is measured at its
 * fixed width and placed by PlacementLambda.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WeightedRowMeasurePolicy implements MeasurePolicy {
    public final List bars;
    public final TextMeasurer textMeasurer;
    public final TextStyleOverride textStyle;

    public final float barSpacing;

    public WeightedRowMeasurePolicy(List bars, TextMeasurer textMeasurer, TextStyleOverride textStyle, float barSpacing) {
        this.bars = bars;
        this.textMeasurer = textMeasurer;
        this.textStyle = textStyle;
        this.barSpacing = barSpacing;
    }

    @Override
    public final MeasureResult measure(Paginator scope, List measurables, long constraints) {
        int maxWidth = ConstraintsUtils.getMaxWidth(constraints);
        ArrayList items = new ArrayList<>();
        Iterable barList;
        ArrayList sized = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(barList = this.bars, 10));
        int index = 0;
        for (Object o : barList) {
            int next = index + 1;
            // index goes negative only after int overflow, and the helper throws in that case.
            if (index < 0) {
                ListHelpers.throwIndexOverflow();
                throw null;
            }
            BarEntry bar = (BarEntry) o;
            float width = (float) maxWidth * (float) bar.weight;
            String label = bar.label;
            // The label's width is taken from the upper 32 bits of the packed measured size.
            float textWidth = (int) (TextMeasurer.measure(textMeasurer, label, this.textStyle, 1020).size >> 32);
            float minWidth = barSpacing * 2 + textWidth;
            BarLayoutItem item;
            // measurables must have at least as many entries as bars, matched by index. A value of
            // -1 marks a bar whose weighted share cannot hold its label. For example, maxWidth
            // 100, weight 0.1, label 12 and spacing 4 give a width of 10, which is below minWidth
            // 20.
            item = new BarLayoutItem(index, (float) bar.weight, bar.label, (LayoutChild) measurables.get(index), width, minWidth,
                    width >= minWidth ? width : -1.0F);
            sized.add(item);
            index = next;
        }
        // Bars whose weighted width cannot fit their label
        ArrayList tooNarrow = new ArrayList<>();
        for (Object o : sized) {
            if (((BarLayoutItem) o).resolvedWidth == -1.0F) {
                tooNarrow.add(o);
            }
        }
        for (BarLayoutItem item : (ArrayList<BarLayoutItem>) tooNarrow) {
            float minWidth = item.minWidth;
            // In that example the bar gets width 20 and weight 20 / 100 = 0.2. Widened bars go
            // into items first.
            items.add(BarLayoutItem.copy(item, minWidth / maxWidth, minWidth, 61));
        }
        ArrayList wideEnough = new ArrayList<>();
        for (Object o : sized) {
            if (((BarLayoutItem) o).resolvedWidth == -1.0F) {
                continue;
            }
            wideEnough.add(o);
        }
        float totalWidth = 0.0F;
        float narrowWeight = 0.0F;
        for (BarLayoutItem item : (ArrayList<BarLayoutItem>) items) {
            narrowWeight += item.weight;
        }
        float wideWeight = 0.0F;
        for (BarLayoutItem item : (ArrayList<BarLayoutItem>) wideEnough) {
            wideWeight += item.weight;
        }
        // Weight taken from each remaining bar to make room for the widened ones
        float weightShift = Math.abs(1.0F - narrowWeight - wideWeight) / wideEnough.size();
        // Continuing the example with other weights of 0.5 and 0.4: |1 - 0.2 - 0.9| / 2 = 0.05, so
        // they become 0.45 and 0.35, with widths 45 and 35. With no wide bars the quotient is not
        // finite, but no bar uses it.
        ArrayList adjusted = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(wideEnough, 10));
        for (BarLayoutItem item : (ArrayList<BarLayoutItem>) wideEnough) {
            float weight = item.weight - weightShift;
            adjusted.add(BarLayoutItem.copy(item, weight, maxWidth * weight, 61));
        }
        for (BarLayoutItem item : (ArrayList<BarLayoutItem>) adjusted) {
            items.add(item);
        }
        // The first bar takes whatever width the others leave
        BarLayoutItem first = (BarLayoutItem) items.remove(0);
        float available = maxWidth;
        float used = 0.0F;
        for (BarLayoutItem item : (ArrayList<BarLayoutItem>) items) {
            used += item.resolvedWidth;
        }
        // The removed bar gets maxWidth minus the others' widths, 100 - 45 - 35 = 20 in the
        // example, and its weight is set to zero.
        items.add(BarLayoutItem.copy(first, 0.0F, available - used, 63));
        Iterable ordered = CollectionsKt.sortedWith(items, new ComparatorLambda(5));
        ArrayList placeables = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(ordered, 10));
        for (BarLayoutItem item : (Iterable<BarLayoutItem>) ordered) {
            int width;
            // Each child is measured with its resolved width, truncated to int, passed as both
            // width arguments.
            placeables.add(item.measurable.measure(ConstraintsUtils.copy(constraints, width = (int) item.resolvedWidth, width, 0, 0, 12)));
        }
        for (PlacedChild placed : (ArrayList<PlacedChild>) placeables) {
            // The row is as wide as the measured children add up to, which can fall short of
            // maxWidth after truncation.
            totalWidth += (float) placed.width;
        }
        return Paginator.layout(scope, (int) totalWidth, ConstraintsUtils.getMaxHeight(constraints), new PlacementLambda(5, placeables));
    }
}
