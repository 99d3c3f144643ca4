/*
 * Places up to five measured children inside a row's constraints when invoked with a placement
 * scope. The end child is right-aligned, and the title sits at the left gap. The optional start,
 * subtitle and overlay children are placed only when they are non-null. Positions are computed
 * with each pair's first value used as a width and its second value used as a height.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowLayoutBlock implements Function1 {
    public final IntPair3 endPlaceable;
    public final long constraints;
    public final float horizontalGap;
    public final IntPair3 startPlaceable;
    public final IntPair3 titlePlaceable;
    public final IntPair3 subtitlePlaceable;
    public final float verticalGap;
    public final IntPair3 overlayPlaceable;

    public RowLayoutBlock(IntPair3 endPlaceable,
                   long constraints,
                   float horizontalGap,
                   IntPair3 startPlaceable,
                   IntPair3 titlePlaceable,
                   IntPair3 subtitlePlaceable,
                   float verticalGap,
                   IntPair3 overlayPlaceable) {
        super();
        this.endPlaceable = endPlaceable;
        this.constraints = constraints;
        this.horizontalGap = horizontalGap;
        this.startPlaceable = startPlaceable;
        this.titlePlaceable = titlePlaceable;
        this.subtitlePlaceable = subtitlePlaceable;
        this.verticalGap = verticalGap;
        this.overlayPlaceable = overlayPlaceable;
    }

    @Override
    public Object invoke(Object p1) {
        LayoutPlacer placementScope = (LayoutPlacer) p1;
        long constraintsValue = constraints;
        int constraintsWidth = ConstraintsUtil.maxWidth(constraintsValue);
        IntPair3 endMeasurable = endPlaceable;
        // The end child's right edge sits one gap in from the maximum width: with a width of 400,
        // a child width of 100 and a gap of 16, x is 284.
        int endX = (int) ((constraintsWidth - endMeasurable.first) - horizontalGap);
        LayoutPlacer.place(placementScope, endMeasurable, endX, 0);

        IntPair3 startMeasurable = startPlaceable;
        if (startMeasurable != null) {
            int startX = (int) horizontalGap;
            // This centers the start child vertically against the title: a title height of 40 and
            // a start height of 24 give y = 20 - 12 = 8, and the result goes negative when the
            // start child is taller than the title.
            int startY = (int) ((titlePlaceable.second / 2.0f) - startMeasurable.second / 2.0f);
            LayoutPlacer.place(placementScope, startMeasurable, startX, startY);
        }

        // The title uses the same x as the start child, so the two share a left edge when both are
        // present.
        int titleX = (int) horizontalGap;
        LayoutPlacer.place(placementScope, titlePlaceable, titleX, 0);

        IntPair3 subtitleMeasurable = subtitlePlaceable;
        if (subtitleMeasurable != null) {
            // The subtitle is centered horizontally in the maximum width and placed below the
            // title plus the vertical gap: a width of 400 and a subtitle width of 120 give x =
            // 140, and a title height of 40 with a gap of 8 give y = 48.
            int subtitleX = (int) ((ConstraintsUtil.maxWidth(constraintsValue) / 2.0f) - subtitleMeasurable.first / 2.0f);
            int subtitleY = (int) verticalGap;
            int titleHeight = titlePlaceable.second;
            LayoutPlacer.place(placementScope, subtitleMeasurable, subtitleX, subtitleY + titleHeight);
        }

        IntPair3 overlayMeasurable = overlayPlaceable;
        if (overlayMeasurable != null) {
            // The overlay is placed at the title's origin.
            int overlayX = (int) horizontalGap;
            LayoutPlacer.place(placementScope, overlayMeasurable, overlayX, 0);
        }

        return Unit.INSTANCE;
    }
}
