/*
 * Placement callback for a row of two or three placeables; it receives the measure scope as its
 * argument. Both kind values run the same steps. first is placed at x = max width minus first.a
 * minus spacing, and middle (when present) and last are placed at x = spacing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowLayoutBlock implements Function1 {

    public final int kind;

    public final IntPair3 first;
    public final IntPair3 middle;
    public final IntPair3 last;
    public final long constraints;
    public final float spacing;

    public RowLayoutBlock(IntPair3 placeable, long j, float f, IntPair3 placeable2, IntPair3 placeable3, int i) {
        this.kind = i;
        this.first = placeable;
        this.constraints = j;
        this.spacing = f;
        this.middle = placeable2;
        this.last = placeable3;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        MeasureScope layout = (MeasureScope) obj;
        switch (kind) {
            case 0:
                // For example, a max width of 400, first.a of 100 and spacing of 16 give x = 284.
                // The float result is truncated to int.
                int maxWidth = (int) ((ConstraintsUtil.getMaxWidth(constraints) - first.a) - spacing);
                MeasureScope.place(layout, first, maxWidth, 0);
                if (middle != null) {
                    // y is half of last.b minus half of middle.b; for example, 40 and 20 give 10.
                    MeasureScope.place(layout, middle, (int) spacing, (int) ((last.b / 2.0f) - (middle.b / 2.0f)));
                }
                MeasureScope.place(layout, last, (int) spacing, 0);
                return Unit.INSTANCE;
            default:
                int maxWidth2 = (int) ((ConstraintsUtil.getMaxWidth(constraints) - first.a) - spacing);
                MeasureScope.place(layout, first, maxWidth2, 0);
                if (middle != null) {
                    MeasureScope.place(layout, middle, (int) spacing, (int) ((last.b / 2.0f) - (middle.b / 2.0f)));
                }
                MeasureScope.place(layout, last, (int) spacing, 0);
                return Unit.INSTANCE;
        }
    }

}
