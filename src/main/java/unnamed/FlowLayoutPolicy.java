/*
 * Lays children out in wrapping rows: each child is measured and appended to the current row while
 * it fits within the maximum width, and otherwise starts a new row. Row state lives in mutable
 * DataSource3 holders and lists shared with flushLine or flushLineAlt, which close a row, record
 * its vertical offset and advance the running cross position. measure then sizes the layout from
 * the widest row and the total height, and hands the rows and offsets to a placement object. Mode
 * 0 measures children with the incoming constraints and shrinks width to the content; any other
 * mode measures with constraints built from the max width and fills that width when it is bounded.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;

public final class FlowLayoutPolicy implements MeasurePolicy {
    /**
     * Any value other than 0 selects the second branch of measure.
     */
    public final int mode;

    /**
     * Gap between items in a row, converted to pixels through scope.roundToPx; crossSpacing is the
     * gap between rows.
     */
    public final float spacing;

    public final float crossSpacing;

    public FlowLayoutPolicy(float spacing, float crossSpacing, int mode) {
        this.mode = mode;
        this.spacing = spacing;
        this.crossSpacing = crossSpacing;
    }

    // Closes the current line: stores its items, cross size and offset, then resets the line counters.
    public static final void flushLine(ArrayList lines, DataSource3 crossPos, Paginator scope, float crossSpacing, ArrayList lineMeasurables, ArrayList lineCrossSizes, DataSource3 lineCrossSize, ArrayList lineCrossOffsets, DataSource3 maxMainSize, DataSource3 lineMainSize) {
        // Row spacing goes before every row except the first; with rows 30 and 20 high and 4 px
        // spacing, the offsets come out 0 and 34, and crossPos ends at 54.
        if (!lines.isEmpty()) {
            int position = crossPos.value;
            crossPos.value = scope.roundToPx(crossSpacing) + position;
        }

        lines.add(0, CollectionsKt.s0(lineMeasurables));
        lineCrossSizes.add(Integer.valueOf(lineCrossSize.value));
        lineCrossOffsets.add(Integer.valueOf(crossPos.value));
        // crossPos now points at the bottom of this row, which is where the next row starts before
        // spacing is added.
        crossPos.value += lineCrossSize.value;
        maxMainSize.value = Math.max(maxMainSize.value, lineMainSize.value);
        // The working row list and counters are reset so the caller can keep filling the next row
        // with the same holders.
        lineMeasurables.clear();
        lineMainSize.value = 0;
        lineCrossSize.value = 0;
    }

    /**
     * Same steps as flushLine; measure's second mode calls this one.
     */
    public static final void flushLineAlt(ArrayList lines, DataSource3 crossPos, Paginator scope, float crossSpacing, ArrayList lineMeasurables, ArrayList lineCrossSizes, DataSource3 lineCrossSize, ArrayList lineCrossOffsets, DataSource3 maxMainSize, DataSource3 lineMainSize) {
        if (!lines.isEmpty()) {
            int position = crossPos.value;
            crossPos.value = scope.roundToPx(crossSpacing) + position;
        }

        lines.add(0, CollectionsKt.s0(lineMeasurables));
        lineCrossSizes.add(Integer.valueOf(lineCrossSize.value));
        lineCrossOffsets.add(Integer.valueOf(crossPos.value));
        crossPos.value += lineCrossSize.value;
        maxMainSize.value = Math.max(maxMainSize.value, lineMainSize.value);
        lineMeasurables.clear();
        lineMainSize.value = 0;
        lineCrossSize.value = 0;
    }

    @Override
    public final MeasureResult measure(Paginator scope, List measurables, long constraints) {
        switch (this.mode) {
            case 0:
                {
                    ArrayList lines = new ArrayList<>();
                    ArrayList lineCrossSizes = new ArrayList<>();
                    ArrayList lineCrossOffsets = new ArrayList<>();
                    DataSource3 maxMainSize = new DataSource3(0);
                    DataSource3 crossPos = new DataSource3(0);
                    ArrayList lineMeasurables = new ArrayList<>();
                    DataSource3 lineMainSize = new DataSource3(0);
                    DataSource3 lineCrossSize = new DataSource3(0);
                    int size = measurables.size();
                    for (int i = 0; i < size; i++) {
                        IntPair3 placeable = ((Measurable) measurables.get(i)).measure(constraints);
                        boolean empty = lineMeasurables.isEmpty();
                        float itemSpacing = this.spacing;
                        // An empty row accepts its first item even when it is wider than the max
                        // width, so a row always holds at least one item.
                        if (!empty) {
                            int current = lineMainSize.value;
                            // Wrap to a new line when the item no longer fits into the max width
                            if (scope.roundToPx(itemSpacing) + current + placeable.width > ConstraintsUtil.maxWidth(constraints)) {
                                // Example: max width 100, spacing 8 px, row already 88 wide; an
                                // item 20 wide needs 8 + 88 + 20 = 116 > 100, so the row is closed
                                // first.
                                flushLine(lines, crossPos, scope, crossSpacing, lineMeasurables, lineCrossSizes, lineCrossSize, lineCrossOffsets, maxMainSize, lineMainSize);
                            }
                        }
                        // Re-checked after a possible flush, so spacing is only added between
                        // items and never before the first item of a row.
                        if (!lineMeasurables.isEmpty()) {
                            int current = lineMainSize.value;
                            lineMainSize.value = scope.roundToPx(itemSpacing) + current;
                        }
                        lineMeasurables.add(placeable);
                        lineMainSize.value += placeable.width;
                        // Row height is the height of its tallest item.
                        lineCrossSize.value = Math.max(lineCrossSize.value, placeable.height);
                    }
                    // Closes the final row, which the loop never flushes; with no children nothing
                    // is recorded and crossPos stays 0.
                    if (!lineMeasurables.isEmpty()) {
                        flushLine(lines, crossPos, scope, crossSpacing, lineMeasurables, lineCrossSizes, lineCrossSize, lineCrossOffsets, maxMainSize, lineMainSize);
                    }
                    // Width is the widest row, but no less than the minimum width.
                    int width = Math.max(maxMainSize.value, ConstraintsUtil.minWidth(constraints));
                    // Height is the sum of the rows and the gaps between them, raised to the
                    // minimum height if needed.
                    return Paginator.layout(scope, width, Math.max(crossPos.value, ConstraintsUtil.minHeight(constraints)), new FlowPlacement(lines, scope, this.spacing, width, lineCrossOffsets));
                }
            default:
                {
                    ArrayList lines = new ArrayList<>();
                    ArrayList lineCrossSizes = new ArrayList<>();
                    ArrayList lineCrossOffsets = new ArrayList<>();
                    DataSource3 maxMainSize = new DataSource3(0);
                    DataSource3 crossPos = new DataSource3(0);
                    ArrayList lineMeasurables = new ArrayList<>();
                    DataSource3 lineMainSize = new DataSource3(0);
                    DataSource3 lineCrossSize = new DataSource3(0);
                    // Children get constraints built from 0 and the parent's max width rather than
                    // the parent constraints themselves.
                    long childConstraints = ConstraintsFactory.create$default(0, ConstraintsUtil.maxWidth(constraints), 0, 0, 13);
                    int size = measurables.size();
                    for (int i = 0; i < size; i++) {
                        IntPair3 placeable = ((Measurable) measurables.get(i)).measure(childConstraints);
                        boolean empty = lineMeasurables.isEmpty();
                        float itemSpacing = this.spacing;
                        if (!empty) {
                            int current = lineMainSize.value;
                            // Wrap to a new line when the item no longer fits into the max width
                            if (scope.roundToPx(itemSpacing) + current + placeable.width > ConstraintsUtil.maxWidth(constraints)) {
                                flushLineAlt(lines, crossPos, scope, crossSpacing, lineMeasurables, lineCrossSizes, lineCrossSize, lineCrossOffsets, maxMainSize, lineMainSize);
                            }
                        }
                        if (!lineMeasurables.isEmpty()) {
                            int current = lineMainSize.value;
                            lineMainSize.value = scope.roundToPx(itemSpacing) + current;
                        }
                        lineMeasurables.add(placeable);
                        lineMainSize.value += placeable.width;
                        lineCrossSize.value = Math.max(lineCrossSize.value, placeable.height);
                    }
                    if (!lineMeasurables.isEmpty()) {
                        flushLineAlt(lines, crossPos, scope, crossSpacing, lineMeasurables, lineCrossSizes, lineCrossSize, lineCrossOffsets, maxMainSize, lineMainSize);
                    }
                    // A bounded max width is used as is; only when it is Integer.MAX_VALUE does
                    // the width fall back to the widest row, raised to the minimum width.
                    int width = ConstraintsUtil.maxWidth(constraints) != Integer.MAX_VALUE ? ConstraintsUtil.maxWidth(constraints) : Math.max(maxMainSize.value, ConstraintsUtil.minWidth(constraints));
                    return Paginator.layout(scope, width, Math.max(crossPos.value, ConstraintsUtil.minHeight(constraints)), new FlowPlacementAlt(lines, scope, this.spacing, width, lineCrossOffsets));
                }
        }
    }
}
