/*
 * Applies one of three operations chosen by mode to the list given at construction. Mode 0 builds
 * an angled gradient modifier sized to the drawing area, mode 1 removes travel documents whose id
 * appears in the list, and any other mode draws the list's points as ringed circles.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListFilterFunction implements Function1 {
    public final int mode;
    public final List ids;

    public ListFilterFunction(List ids, int mode) {
        this.mode = mode;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                DensityHolder densityHolder = (DensityHolder) obj;
                List list = this.ids;
                GradientFill fill = null;
                if (list != null) {
                    // f and f2 form the direction (sin, -cos) of the arc start angle. The size
                    // long packs width in its high 32 bits and height in its low 32 bits as float
                    // bits.
                    double d = FlightStatsComposables.ArcStartAngle;
                    float f = (float) Math.sin(d);
                    float f2 = -((float) Math.cos(d));
                    // half of the size projected onto the angle's direction
                    float longIntBitsToFloat = Math.abs(Float.intBitsToFloat((int) (densityHolder.densityProvider.size() >> 32)) * f);
                    // The half-extent is (|width·sin| + |height·-cos|) / 2. For example, an angle
                    // of 0 and a size of 100×60 give (0 + 60) / 2 = 30.
                    float longIntBitsToFloat2 = (Math.abs(Float.intBitsToFloat((int) (densityHolder.densityProvider.size() & 4294967295L)) * f2) + longIntBitsToFloat) / 2.0f;
                    float f3 = 2;
                    float longIntBitsToFloat3 = Float.intBitsToFloat((int) (densityHolder.densityProvider.size() >> 32)) / f3;
                    float longIntBitsToFloat4 = Float.intBitsToFloat((int) (densityHolder.densityProvider.size() & 4294967295L)) / f3;
                    // The center (width/2, height/2) is packed the same way. For 100×60 it is (50,
                    // 30).
                    long j = ((long) Float.floatToRawIntBits(longIntBitsToFloat3)) << 32;
                    long floatToRawIntBits = 4294967295L & Float.floatToRawIntBits(longIntBitsToFloat4);
                    long j2 = ((long) Float.floatToRawIntBits(f)) << 32;
                    // the fill runs from center - offset to center + offset
                    long radiusOffset = LongHolder.scale(longIntBitsToFloat2, (Float.floatToRawIntBits(f2) & 4294967295L) | j2);
                    fill = ChartFactory.fromListWithBounds(FillStyle.Companion, list, LongHolder.subtract(j | floatToRawIntBits, radiusOffset), LongHolder.add(j | floatToRawIntBits, radiusOffset), 8);
                }
                // When ids is null, the fill stays null and the modifier is still created.
                return densityHolder.createModifier(new DispatchingFunction13(0, new DispatchingFunction12(fill, 6)));
            case 1:
                FlightTravelDocsInfo info = ((TravelDocsState) obj).info;
                Iterable iterable = info.documents;
                // Unlike mode 0, this mode needs a non-null list, because contains is called for
                // every document.
                List list2 = this.ids;
                ArrayList arrayList = new ArrayList();
                for (Object next : iterable) {
                    Object next2 = next;
                    if (!list2.contains(((FlightTravelDocument) next2).id)) {
                        arrayList.add(next);
                    }
                }
                // Kept documents stay in their original order, but count is copied unchanged from
                // the old info and not recomputed.
                return new TravelDocsState(new FlightTravelDocsInfo(arrayList, info.count));
            default:
                DrawScope2 drawScope2 = (DrawScope2) obj;
                // In this mode each element must be a Pair of a PointF2 and a Boolean that selects
                // the selected or unselected fill color.
                for (Pair pair : (List<Pair>) this.ids) {
                    PointF2 pointF2 = (PointF2) pair.getFirst();
                    long j3 = ((Boolean) pair.getSecond()).booleanValue() ? Colors.pointSelected : Colors.pointUnselected;
                    long center = ((long) Float.floatToRawIntBits(pointF2.x) << 32) | (Float.floatToRawIntBits(pointF2.y) & 4294967295L);
                    // The radius-8 border circle is drawn first so the radius-6 fill drawn over it
                    // leaves a 2-unit ring.
                    DrawScope2.drawCircle(drawScope2, Colors.pointBorder, 8.0f, center, null, 120);
                    DrawScope2.drawCircle(drawScope2, j3, 6.0f, center, null, 120);
                }
                return Unit.INSTANCE;
        }
    }
}
