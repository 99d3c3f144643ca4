/*
 * Draws one timeline row's vertical connector as two gradient segments around a gap at the row's
 * centre, using the draw scope it receives. The upper segment is drawn only when the item's
 * previous state is not None, and the lower one only when its next state is not None, so an edge
 * row gets a line on one side only. When highlighted, the outer ends use the highlight start or
 * end colour and blend into the base colour at the gap; otherwise both ends use the base colour.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityLineDrawer implements Function1 {
    public final FlightTimelineDataItem item;
    public final boolean highlighted;
    public final long highlightStartColor;
    public final long baseColor;
    public final long highlightEndColor;

    public ActivityLineDrawer(FlightTimelineDataItem flightTimelineDataItem, boolean z, long highlightStartColor, long baseColor, long highlightEndColor) {
        this.item = flightTimelineDataItem;
        this.highlighted = z;
        this.highlightStartColor = highlightStartColor;
        this.baseColor = baseColor;
        this.highlightEndColor = highlightEndColor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope2 drawScope2 = (DrawScope2) obj;
        float f = 2;
        // The size packs the width float bits in the high 32 bits and the height in the low 32
        // bits; halving gives centre x and centre y.
        float floatValue = Float.intBitsToFloat((int) (drawScope2.getSize() >> 32)) / f;
        float floatValue2 = Float.intBitsToFloat((int) (drawScope2.getSize() & 4294967295L)) / f;
        // Half of the gap on each side of the centre, in pixels; e.g. centre y 40 px and gap 10 px
        // give an upper segment from 0 to 30 and a lower one from 50 to the full height.
        float gap = drawScope2.toPx(SettingsItemsKt.sectionSpacing / f + SettingsItemsKt.borderWidth);
        float strokeWidth = drawScope2.toPx(SettingsItemsKt.dividerWidth);
        FlightTimelineDataItem flightTimelineDataItem = this.item;
        TripStatus tripStatus2 = TripStatus.None;
        boolean z = this.highlighted;
        long j = this.baseColor;
        if (flightTimelineDataItem.previousState != tripStatus2) {
            float f3 = floatValue2 - gap;
            long startColor = z ? this.highlightStartColor : j;
            GradientBrush brush = ChartFactory.verticalGradient(Painter.Companion, Arrays.asList(new ColorValue[]{new ColorValue(startColor), new ColorValue(j)}), 0.0f, f3, 8);
            // Both end points are packed like the size (x bits high, y bits low) and share the
            // same x, so the line is vertical through the centre.
            DrawScope2.drawLineDefault(drawScope2, brush, ((long) Float.floatToRawIntBits(floatValue) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), ((long) Float.floatToRawIntBits(floatValue) << 32) | (Float.floatToRawIntBits(f3) & 4294967295L), strokeWidth, 0.0f, 496);
        }
        if (flightTimelineDataItem.nextState != tripStatus2) {
            float f4 = floatValue2 + gap;
            ColorValue jd = new ColorValue(j);
            long endColor = z ? this.highlightEndColor : j;
            // The gradient spans the lower segment's top to the full height, so its colour stops
            // line up with the drawn segment.
            GradientBrush brush = ChartFactory.verticalGradient(Painter.Companion, Arrays.asList(new ColorValue[]{jd, new ColorValue(endColor)}), f4, Float.intBitsToFloat((int) (drawScope2.getSize() & 4294967295L)), 8);
            long start = ((long) Float.floatToRawIntBits(floatValue) << 32) | (Float.floatToRawIntBits(f4) & 4294967295L);
            float height = Float.intBitsToFloat((int) (drawScope2.getSize() & 4294967295L));
            DrawScope2.drawLineDefault(drawScope2, brush, start, ((long) Float.floatToRawIntBits(floatValue) << 32) | (Float.floatToRawIntBits(height) & 4294967295L), strokeWidth, 0.0f, 496);
        }
        // A Function1 must return a value, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
