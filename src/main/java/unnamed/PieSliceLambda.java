/*
 * Handles two chart tasks, chosen by mode. Mode 0 takes a packed tap position and finds the bar
 * whose rectangle contains it. It stores a SelectedBar, launches the popup animation when popups
 * are enabled and notifies the current click listener. Mode 1 draws a filled or stroked pie into a
 * DrawScope. It sums the slice values, turns each value into an angle, builds an oval, arc or
 * wedge path around the centre, appends a PiePiece per slice to the slices list and draws the path
 * in the slice's colour. What each Object field holds depends on which constructor set it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PieSliceLambda implements Function1 {
    public final int mode;
    public final Object shape;
    public final ValueSetter selectionState;
    public final ValueSetter callback;
    public final Object slices;
    public final Object entries;
    public final Object drawer;

    /**
     * Mode 1 constructor. shape chooses filled or stroked drawing, callback supplies the
     * PieDetails list to draw, slices receives PiePiece records, entries holds the PieChartData
     * summed for start angles, and drawer measures filled paths.
     */
    public  PieSliceLambda(FlightSearchBase shape, ValueSetter selectionState, ValueSetter callback, List slices, List entries, PathMeasurer drawer) {
        this.mode = 1;
        this.shape = shape;
        this.selectionState = selectionState;
        this.callback = callback;
        this.slices = slices;
        this.entries = entries;
        this.drawer = drawer;
    }

    @Override
    public final Object invoke(Object d0Arg) {
        ArrayList<PieChartData> arrayList;

        switch (this.mode) {
            case 0: {
                ItemList bars = (ItemList) this.shape;
                PopupProperties callback = (PopupProperties) this.slices;
                CoroutineScope callback2 = (CoroutineScope) this.entries;
                AnimatedFloat state = (AnimatedFloat) this.drawer;
                LongHolder p0 = (LongHolder) d0Arg;
                // The tap offset packs x in the high 32 bits and y in the low 32 bits. It is
                // unpacked here and repacked in the same layout for containsPacked.
                float x = Float.intBitsToFloat((int) (p0.value >> 32));
                float y = Float.intBitsToFloat((int) (p0.value & 4294967295L));
                long targetPoint = ((long) Float.floatToRawIntBits(x) << 32) | ((long) Float.floatToRawIntBits(y) & 4294967295L);
                BarPopupData targetBar = null;
                int index = bars.size() - 1;
                // Snapshot of the list's write count; if bars is written to while the search runs,
                // the next pass throws ConcurrentModificationException.
                int modCount = ContextExtensions.getWriteCount(bars);
                // Search from the last bar backwards for the one containing the tap
                while (true) {
                    if (!(index >= 0)) {
                        break;
                    }
                    if (ContextExtensions.getWriteCount(bars) != modCount) {
                        throw new ConcurrentModificationException();
                    }
                    ContextExtensions.checkIndex(index, bars.size());
                    BarPopupData bar = (BarPopupData) bars.get(index--);
                    // The first match stops the search, so where rectangles overlap the bar later
                    // in the list wins.
                    if (bar.rect.containsPacked(targetPoint)) {
                        targetBar = bar;
                        break;
                    }
                }
                if (targetBar != null) {
                    // In this mode slices holds the popup properties. The popup is shown only when
                    // they are enabled, but the click listener below runs either way.
                    if (callback.enabled) {
                        ChartDataPoint bar2 = targetBar.bar;
                        FloatRect rect = targetBar.rect;
                        // The anchor's x is the bar's left edge. Its y is the bottom of the
                        // rectangle for a negative value and the top otherwise, so a value of -3.5
                        // anchors at rect.bottom.
                        long packedTap = ((long) Float.floatToRawIntBits(rect.left) << 32) | ((long) Float.floatToRawIntBits(bar2.value < 0.0d ? rect.bottom : rect.top) & 4294967295L);
                        SelectedBar selectedBar = new SelectedBar(bar2, packedTap, rect, targetBar.dataIndex, targetBar.valueIndex);
                        this.selectionState.setValue(selectedBar);
                        // Runs the popup animation on the scope stored in entries, using the
                        // AnimatedFloat stored in drawer.
                        CoroutineLauncher.launch(callback2, null, null, new BarPopupAnimationLambda((AnimatedFloat) state, callback, null, 1), 3);
                    }
                    // The listener is read at tap time, so the latest one is used; a null value
                    // skips the call.
                    Function1 onBarPopupClick = (Function1) this.callback.getValue();
                    if (onBarPopupClick != null) {
                        onBarPopupClick.invoke(targetBar);
                    }
                }
                // A tap that falls outside every bar changes nothing.
                return Unit.INSTANCE;
            }
            default: {
                DrawScope drawScope = (DrawScope) d0Arg;
                long center = drawScope.getPackedCenter();
                // Each draw writes the canvas centre into selectionState.
                LongHolder selectedState = new LongHolder(center);
                this.selectionState.setValue(selectedState);
                float size;
                // The base radius is half the smaller side for filled pies. For strokes, half the
                // stroke width is taken off so the stroke stays inside: 400 by 300 with a 20px
                // stroke gives 150 - 10 = 140.
                if (this.shape instanceof FilledShape) {
                    size = Math.min(
                            Float.intBitsToFloat((int) (drawScope.getSize() >> 32)),
                            Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L))
                    ) / 2;
                } else if (this.shape instanceof StrokeWidth) {
                    float width = ((StrokeWidth) this.shape).width;
                    float maxWidth = Math.min(
                            Float.intBitsToFloat((int) (drawScope.getSize() >> 32)),
                            Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L))
                    );
                    size = maxWidth / 2 - drawScope.toPx(width) / 2;
                } else {
                    // Only FilledShape and StrokeWidth are handled; any other shape throws.
                    throw new NoWhenBranchMatchedException();
                }
                ValueHolder14 sortedSlices = this.callback;
                // Total of all slice values; each angle below is value * 360 / sum.
                double sum = 0.0;
                Iterator sumIterator = ((List) sortedSlices.getValue()).iterator();
                while (sumIterator.hasNext()) {
                    sum += ((PieDetails)sumIterator.next()).pie.data;
                }
                Iterator it2 = ((List) sortedSlices.getValue()).iterator();
                int sliceIndex = 0;
                while (it2.hasNext()) {
                    Object element = it2.next();
                    int index = sliceIndex++;
                    // Guards the running index against int overflow.
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    PieDetails details = (PieDetails)element;
                    PieChartData pie = details.pie;
                    AnimatedFloat offset = details.space;
                    String label = details.id;
                    AnimatedFloat scale = details.scale;
                    double pieValue = pie.data;
                    // For example, a value of 30 out of a total of 120 gives a 90 degree sweep.
                    double sweep = pieValue * 360 / sum;
                    DrawStyle stroke;
                    // Stroked charts use a Stroke of the width converted to pixels; filled charts
                    // use NoArgsSingleton as the draw style.
                    if (this.shape instanceof StrokeWidth) {
                        StrokeWidth strokeWidth = (StrokeWidth) this.shape;
                        float strokePx = drawScope.toPx(strokeWidth.width);
                        stroke = new Stroke(strokePx, 0.0F, 0, 0, null, 30);
                    } else {
                        stroke = NoArgsSingleton.INSTANCE;
                    }
                    PathClipHolder path;
                    // A slice that covers the whole total is drawn as a full oval and recorded
                    // from 0 to 360, skipping the start-angle and gap steps.
                    if (sweep >= 360.0) {
                        float a = ((Number)scale.getValue()).floatValue() * size;
                        ((List)this.slices).add(new PiePiece(label, a, 0.0F, 360.0F));
                        path = PathHelper.createPathWrapper();
                        long packedCenter = drawScope.getPackedCenter();
                        float a2 = ((Number)scale.getValue()).floatValue() * size;
                        FloatRect oval = DispatcherUtils.rectAround(a2, packedCenter);
                        PathShapes.addOval(path, oval);
                    } else {
                        arrayList = new ArrayList();
                        int entryIndex = 0;
                        Iterator it = ((List) this.entries).iterator();
                        // Collect the slices drawn before this one to find the start angle
                        while (it.hasNext()) {
                            Object item = it.next();
                            int previousIndex = entryIndex++;
                            if (previousIndex < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            PieChartData previous = (PieChartData) item;
                            // The position comes from the callback list while the values come from
                            // entries, so the two lists must line up. With values 30, 50 and 40
                            // (sum 120), the third slice starts at 90 + 150 = 240 degrees.
                            if (previousIndex < index) {
                                ((ArrayList)arrayList).add(item);
                            }
                        }
                        Iterator previousPie = ((ArrayList)arrayList).iterator();
                        double pieSlice = 0.0;
                        while (previousPie.hasNext()) {
                            PieChartData v = (PieChartData) previousPie.next();
                            double pieData = v.data;
                            pieSlice += pieData * 360 / sum;
                        }
                        long centerPoint = drawScope.getPackedCenter();
                        float radius = ((Number) scale.getValue()).floatValue() * size;
                        FloatRect rect = DispatcherUtils.rectAround(radius, centerPoint);
                        // offset adds a gap: it moves the start forward and is taken off the sweep
                        // twice. Start 240 and sweep 120 with offset 2 become 242 and 116.
                        float startAngle = (float) pieSlice + ((Number) offset.getValue()).floatValue();
                        float offsetValue = ((Number) offset.getValue()).floatValue();
                        float sweepAngle = (float) sweep - (offsetValue * 2 + 0.0F);
                        path = PathHelper.createPathWrapper();
                        path.arcTo(rect, startAngle, sweepAngle);
                        // For filled slices, the arc is attached to drawer and the path closed.
                        // Then a line to the canvas centre, a second arc and a line back to the
                        // centre are added.
                        if (this.shape instanceof FilledShape) {
                            ((PathMeasurer) this.drawer).attachPath(path);
                            path.close();
                            long center2 = ((PathMeasurer) this.drawer).measureOffset(0.0F);
                            if ((center2 & 9223372034707292159L) != 9205357640488583168L) {
                                float x = Float.intBitsToFloat((int) (center2 >> 32));
                                float y = Float.intBitsToFloat((int) (center2 & 4294967295L));
                                path.moveTo(
                                        x,
                                        y
                                );
                            }
                            float x = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 2;
                            float y = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) / 2;
                            path.lineTo(x, y);
                            path.arcTo(rect, startAngle, sweepAngle);
                            float x2 = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 2;
                            float y2 = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) / 2;
                            path.lineTo(
                                    x2,
                                    y2
                            );
                        }
                        float effectiveSweep = sweepAngle;
                        float end = startAngle + effectiveSweep;
                        // Only the recorded end is capped at 360: start 300 with sweep 80 records
                        // 360, not 380.
                        if (end >= 360.0F) {
                            end = 360.0F;
                        }
                        // Each call appends one PiePiece per slice to slices; this method never
                        // clears that list.
                        float a3 = ((Number) scale.getValue()).floatValue() * size;
                        ((List)this.slices).add(new PiePiece(label, a3, startAngle, end));
                    }
                    // The colour is read from the slice's state at draw time, and stroke decides
                    // whether the path is outlined or filled.
                    DrawScope.drawPath(drawScope, path, ((ColorValue) details.color.getValue()).value, 0.0F, stroke, 52);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Mode 0 constructor. shape holds the bar list, slices the popup properties, entries the
     * coroutine scope, drawer the popup animation and callback the click-listener holder.
     */
    public PieSliceLambda(ItemList bars, PopupProperties popupProperties, ValueSetter selectionState, CoroutineScope scope, AnimatedFloat popupAnimation, ValueSetter onBarClick) {
        this.mode = 0;
        this.shape = bars;
        this.slices = popupProperties;
        this.selectionState = selectionState;
        this.entries = scope;
        this.drawer = popupAnimation;
        this.callback = onBarClick;
    }

}
