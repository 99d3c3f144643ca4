/*
 * Draw callback for a line chart, run with a DrawScope2 on each call. It publishes the canvas size
 * through drawState. When segments is empty or its count differs from series, it builds one
 * PathSegment per LineSeries into it. It then fills the grid and, for every series, strokes the
 * prefix of its path given by strokeProgress, adds an optional gradient fill and, with dashConfig
 * enabled, circles at the points. Last it draws value labels from labelPath, flipping a box left
 * when it would overflow or meet the next label, and moves each box through animators in
 * labelPairs, launching coroutines on scope.
 */
package unnamed;

import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PathTrailRenderer implements Function1 {
    /**
     * Cached per-series path geometry that lives across calls; invoke fills it lazily and the
     * drawing loop reads it back by series index.
     */
    public final StateHandle segments;
    public final List series;
    public final HorizontalIndicatorProperties style;
    public final GridSettings colorSet;
    public final DividerProperties brush;
    public final ZeroLineProperties shadowHelper;
    public final StateHandle labelPath;
    /**
     * Receives the canvas size as a PackedSize at the start of every draw.
     */
    public final ValueSetter drawState;
    public final double strokeWidth;
    public final double strokeOffset;
    public final boolean animated;
    /**
     * One PathMeasurer reused for every series. It is first pointed at the full path to read its
     * length, then at the drawn prefix to find its tip, so each setPath replaces the earlier
     * state.
     */
    public final PathMeasurer pathCache;
    public final HolderArgs dashConfig;
    public final CoroutineScopeHolder scope;
    /**
     * Per-series lists of dot animators, looked up as offsets[series][point]; a missing entry
     * falls back to a new animator built from 0.0F.
     */
    public final StateHandle offsets;
    public final TextMeasureHelper textMeasurer;
    public final Animator2 alphaSpec;
    /**
     * Per-label pair of animators for a box's x and y, indexed the same way as labelPath.
     */
    public final StateHandle labelPairs;

    public PathTrailRenderer(StateHandle segments, List series, HorizontalIndicatorProperties style, GridSettings colorSet,
            DividerProperties brush, ZeroLineProperties shadowHelper, StateHandle labelPath, ValueSetter drawState,
            double strokeWidth, double strokeOffset, Animator2 fillSpec, boolean animated, PathMeasurer pathCache,
            HolderArgs dashConfig, CoroutineScopeHolder scope, StateHandle offsets, TextMeasureHelper textMeasurer,
            Animator2 alphaSpec, StateHandle labelPairs) {
        this.segments = segments;
        this.series = series;
        this.style = style;
        this.colorSet = colorSet;
        this.brush = brush;
        this.shadowHelper = shadowHelper;
        this.labelPath = labelPath;
        this.drawState = drawState;
        this.strokeWidth = strokeWidth;
        this.strokeOffset = strokeOffset;
        this.animated = animated;
        this.pathCache = pathCache;
        this.dashConfig = dashConfig;
        this.scope = scope;
        this.offsets = offsets;
        this.textMeasurer = textMeasurer;
        this.alphaSpec = alphaSpec;
        this.labelPairs = labelPairs;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope2 drawScope2 = (DrawScope2) obj;
        // The size is packed into a long: the width's float bits are in the high 32 bits and the
        // height's in the low 32, as unpacked below.
        long b = drawScope2.getSize();
        PackedSize packedSize = new PackedSize(b);
        this.drawState.setValue(packedSize);
        StateHandle segments = this.segments;
        boolean empty = segments.isEmpty();
        List series = this.series;
        double strokeWidth = this.strokeWidth;
        double strokeOffset = this.strokeOffset;
        // Segments are built only when none exist or their count no longer matches series;
        // otherwise paths from earlier calls are reused. New segments are added to the list with
        // addAll.
        if (empty || segments.size() != series.size()) {
            int capacity = IterableHelpers.sizeOrDefault(series, 10);
            ArrayList arrayList = new ArrayList<>(capacity);
            for (LineSeries dataSeries : (List<LineSeries>) series) {
                UnboundedViewRange interpolationAlgorithm = dataSeries.algorithm;
                ArrayList list = dataSeries.values;
                interpolationAlgorithm.getClass();
                list.size();
                // This always resolves to the last index, size - 1, which is -1 for an empty list;
                // five values give 4, which becomes the segment's end index.
                int min = Integer.MAX_VALUE > list.size() - 1 ? list.size() - 1 : Integer.MAX_VALUE;
                int pointsCapacity = IterableHelpers.sizeOrDefault(list, 10);
                ArrayList arrayList2 = new ArrayList<>(pointsCapacity);
                for (Number number : (ArrayList<Number>) list) {
                    arrayList2.add(Float.valueOf((float) number.doubleValue()));
                }
                // These two doubles are the first two arguments of ChartMath.scaleValue here and
                // again for dots, where they are named minValue and maxValue, so lines and dots
                // share one vertical mapping.
                float density = (float) strokeWidth;
                float resolution = (float) strokeOffset;
                long drawSize = drawScope2.getSize();
                PathClipHolder createPathWrapper = PathHelper.createPathWrapper();
                PathSegment pathSegment;
                // A series with no values gets an empty path, no positions and an end of
                // Integer.MAX_VALUE. Because that end is never below size - 1, the fill code later
                // spans the full width.
                if (arrayList2.isEmpty()) {
                    EmptyItemList emptyList = EmptyItemList.INSTANCE;
                    pathSegment = new PathSegment(createPathWrapper, emptyList, 0, Integer.MAX_VALUE);
                } else {
                    // Y is the height minus the scaled value, so larger values sit higher on a
                    // canvas whose y grows downward.
                    double height = Float.intBitsToFloat((int) (drawSize & 0xffffffffL));
                    float firstValue = (Float) arrayList2.get(0);
                    createPathWrapper.moveTo(0.0F, (float) (height - ChartMath.scaleValue(density, resolution, Float.intBitsToFloat((int) (drawSize & 0xffffffffL)), firstValue)));
                    ArrayList arrayList3 = new ArrayList<>();
                    int size = arrayList2.size() - 1;
                    int next;
                    for (int i = 0; i < size; i = next) {
                        int widthBits = (int) (drawSize >> 32);
                        // Points are spread evenly across the width: width 300 with four values
                        // gives a step of 100 and x = 0, 100, 200, 300. With one value the loop
                        // body never runs, so no division by size - 1 = 0 happens.
                        float startX = Float.intBitsToFloat(widthBits) / (arrayList2.size() - 1) * i;
                        int heightBits = (int) (drawSize & 0xffffffffL);
                        float startHeight = Float.intBitsToFloat(heightBits);
                        float startValue = (Float) arrayList2.get(i);
                        float startY = startHeight
                                - (float) ChartMath.scaleValue(density, resolution, Float.intBitsToFloat((int) (drawSize & 0xffffffffL)), startValue);
                        next = i + 1;
                        float endX = Float.intBitsToFloat(widthBits) / (arrayList2.size() - 1) * next;
                        float endHeight = Float.intBitsToFloat(heightBits);
                        float endValue = (Float) arrayList2.get(next);
                        float endY = endHeight
                                - (float) ChartMath.scaleValue(density, resolution, Float.intBitsToFloat((int) (drawSize & 0xffffffffL)), endValue);
                        if (i >= 0 && i < min) {
                            // When animated is true, each step is one cubic whose two control
                            // points sit at the horizontal midpoint, at the start and end heights,
                            // which gives a smooth joint. Otherwise two cubics whose controls lie
                            // on their own endpoints go from start to midpoint to end, tracing
                            // straight segments.
                            if (this.animated) {
                                float midX;
                                createPathWrapper.cubicTo(midX = (startX + endX) / 2.0F, startY, midX, endY, endX, endY);
                            } else {
                                float two = 2;
                                float midX = (startX + endX) / two;
                                float midY = (startY + endY) / two;
                                createPathWrapper.cubicTo(startX, startY, startX, startY, midX, midY);
                                createPathWrapper.cubicTo(midX, midY, endX, endY, endX, endY);
                            }
                        }
                        // positions collects the start x of each step, and the width is appended
                        // afterwards, so it holds one x per value: [0, 100, 200, 300] in the
                        // example above.
                        arrayList3.add(Double.valueOf(startX));
                    }
                    arrayList3.add(Double.valueOf(Float.intBitsToFloat((int) (drawSize >> 32))));
                    pathSegment = new PathSegment(createPathWrapper, arrayList3, 0, min);
                }
                arrayList.add(pathSegment);
            }
            segments.addAll(arrayList);
        }
        IndicatorPosition indicatorPosition = this.style.position;
        GridSettings colorSet = this.colorSet;
        AxisSettings xAxis = colorSet.xAxis;
        AxisSettings yAxis = colorSet.yAxis;
        long gridSize = drawScope2.getSize();
        boolean gridEnabled = colorSet.enabled;
        PackedSize gridPackedSize = new PackedSize(gridSize);
        // The grid fill is drawn before any series, so lines and dots paint over it.
        ChartGrid.drawFill(drawScope2, this.brush, indicatorPosition, gridEnabled, xAxis, yAxis, gridPackedSize, 0.0F, 192);
        this.shadowHelper.getClass();
        Iterator iterator = series.iterator();
        int i3 = 0;
        CoroutineScopeHolder scope;
        while (true) {
            boolean hasNext = iterator.hasNext();
            scope = this.scope;
            if (!hasNext) {
                break;
            }
            Object next = iterator.next();
            int i4 = i3 + 1;
            // Overflow guard for the running index; i3 only turns negative after wrapping past
            // Integer.MAX_VALUE.
            if (i3 < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
            LineSeries dataSeries2 = (LineSeries) next;
            PathSegment pathSegment2 = (PathSegment) CollectionsKt.getOrNull(segments, i3);
            // If segments has fewer entries than series, drawing stops here and returns, which
            // skips the remaining series and all labels for this call.
            if (pathSegment2 == null) {
                return Unit.INSTANCE;
            }
            PathClipHolder path4 = pathSegment2.path;
            List list4 = pathSegment2.positions;
            int i5 = pathSegment2.start;
            int i6 = pathSegment2.end;
            PathClipHolder createPathWrapper2 = PathHelper.createPathWrapper();
            PathMeasurer cache = this.pathCache;
            cache.setPath(path4);
            PathMeasure measure = cache.measure;
            float length = measure.getLength();
            Animator2 animationSpec = dataSeries2.strokeProgress;
            ArrayList list5 = dataSeries2.values;
            StrokeStyle labelData = dataSeries2.drawStyle;
            // Extracts the drawn prefix: with progress 0.5 and a length of 800 px, the first 400
            // px of the path go into createPathWrapper2.
            cache.getSegment(0.0F, ((Number) animationSpec.getValue()).floatValue() * length, createPathWrapper2);
            // A null drawStyle throws NoWhenBranchMatchedException instead of drawing.
            if (labelData == null) {
                throw new NoWhenBranchMatchedException();
            }
            StrokeEffect.Companion.resolve();
            float d0 = drawScope2.toPx(labelData.width);
            DrawScope2.drawPathBrush(drawScope2, createPathWrapper2, dataSeries2.brush, 0.0F, new PathStyle(d0, 0.0F, 0, 0, null, 14), 52);
            float intBitsToFloat5 = Float.intBitsToFloat((int) (drawScope2.getSize() >> 32));
            // The fill spans x from positions[start] when start is above 0 (else 0) to
            // positions[end] when end is before the last value (else the full width). Segments
            // built above use 0 and size - 1, so their fill covers the whole width.
            float floatValue2 = i5 > 0 ? (float) ((Number) list4.get(i5)).doubleValue() : 0.0F;
            if (i6 < list5.size() - 1) {
                intBitsToFloat5 = (float) ((Number) list4.get(i6)).doubleValue();
            }
            long fillColor = dataSeries2.fillColor;
            // The fill is drawn only when fillColor differs from 16L, and a secondaryColor of 16L
            // falls back to fillColor. The fill receives the complete path4, not the progress
            // prefix, with fillAlpha's current value.
            if (fillColor != 16L) {
                long secondaryColor = dataSeries2.fillSecondaryColor;
                if (secondaryColor == 16L) {
                    secondaryColor = fillColor;
                }
                float floatValue3 = ((Number) dataSeries2.fillAlpha.getValue()).floatValue();
                long b2 = drawScope2.getSize();
                ComposeUiHelpers.drawGradientLine(drawScope2, path4, fillColor, secondaryColor, floatValue3, new PackedSize(b2), floatValue2, intBitsToFloat5);
            }
            HolderArgs animationSpec2 = this.dashConfig;
            if (animationSpec2.enabled) {
                int holdersCapacity = IterableHelpers.sizeOrDefault(list5, 10);
                ArrayList arrayList4 = new ArrayList<>(holdersCapacity);
                int i7 = 0;
                for (Object next2 : list5) {
                    int i8 = i7 + 1;
                    if (i7 < 0) {
                        CollectionChecks.throwIndexOverflow();
                        throw null;
                    }
                    double doubleValue = ((Number) next2).doubleValue();
                    // Reads this series' animator for this point from offsets; if either the
                    // series list or the point entry is missing, CameraState2.of(0.0F) is used
                    // instead.
                    List seriesOffsets = (List) CollectionsKt.getOrNull(this.offsets, i3);
                    Animator2 animator2;
                    if (seriesOffsets == null || (animator2 = (Animator2) CollectionsKt.getOrNull(seriesOffsets, i7)) == null) {
                        animator2 = CameraState2.of(0.0F);
                    }
                    arrayList4.add(new Holder(animator2, i3, (float) doubleValue));
                    i7 = i8;
                }
                float maxValue = (float) strokeOffset;
                long drawSize2 = drawScope2.getSize();
                StrokeEffect strokeEffect = animationSpec2.strokeEffect;
                float f9 = animationSpec2.strokeWidth;
                boolean z = animationSpec2.animationEnabled;
                float f10 = animationSpec2.radius;
                strokeEffect.resolve();
                // The shared measurer now points at the prefix, so b3 is the position at its end,
                // the current tip of the drawn line.
                cache.setPath(createPathWrapper2);
                float length2 = measure.getLength();
                float minValue = (float) strokeWidth;
                long b3 = cache.getPosition(length2);
                int i9 = 0;
                for (Object next3 : arrayList4) {
                    int i10 = i9 + 1;
                    if (i9 < 0) {
                        CollectionChecks.throwIndexOverflow();
                        throw null;
                    }
                    Holder holder = (Holder) next3;
                    AnimationConfig dotAnimationConfig = animationSpec2.animationSpec;
                    int holderSeries = holder.seriesIndex;
                    Animator2 animator22 = holder.animator;
                    dotAnimationConfig.getClass();
                    // Only points whose index lies between the segment's start and end get a dot.
                    if (i5 <= i9 && i9 <= i6) {
                        float intBitsToFloat6 = Float.intBitsToFloat((int) (drawSize2 >> 32));
                        float x = ChartLayout.pointX(arrayList4.size(), intBitsToFloat6, i9);
                        int heightBits = (int) (drawSize2 & 0xffffffffL);
                        float y = (float) (Float.intBitsToFloat(heightBits) - ChartMath.scaleValue(minValue, maxValue, Float.intBitsToFloat(heightBits), holder.value));
                        long xBits = Float.floatToRawIntBits(x);
                        long a = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
                        // With animation on, a dot is drawn once the tip's x is within 20 px of
                        // the dot's x, unless b3 equals the constant tested by LongHolder.isEqual.
                        // A tip at 180 draws a dot at x 200 (180 ≥ 180) but not one at 210. With
                        // animation off, every dot in range is drawn.
                        if (!LongHolder.isEqual(b3, 9205357640488583168L)
                                && Float.intBitsToFloat((int) (b3 >> 32)) >= Float.intBitsToFloat((int) (a >> 32)) - 20
                                || !z) {
                            // A FriendsTripsTask coroutine is launched for this holder only when
                            // animation is enabled, its animator is not running and its value is
                            // not yet 1.0; this check repeats on every draw.
                            if (!animator22.isRunning() && z && ((Number) animator22.getValue()).floatValue() != 1.0F) {
                                CoroutineLauncher.launch(scope, null, null, new FriendsTripsTask(holder, animationSpec2, null, 16), 3);
                            }
                            float outerRadius;
                            float innerRadius;
                            // Animated radii scale by the animator's value: radius 4 px, stroke 2
                            // px and value 0.5 give outer = 0.5 × (1 + 4) = 2.5 and inner = 0.5 ×
                            // 4 = 2. Without animation, outer is the radius plus half the stroke
                            // and inner is the radius.
                            if (z) {
                                float radiusPx = drawScope2.toPx(f10);
                                float scaledRadius = drawScope2.toPx(f9) / 2 + radiusPx;
                                outerRadius = ((Number) animator22.getValue()).floatValue() * scaledRadius;
                                float radiusPx2 = drawScope2.toPx(f10);
                                innerRadius = ((Number) animator22.getValue()).floatValue() * radiusPx2;
                            } else {
                                outerRadius = drawScope2.toPx(f10) + drawScope2.toPx(f9) / 2;
                                innerRadius = drawScope2.toPx(f10);
                            }
                            ColorBrush strokeColor = animationSpec2.strokeColor;
                            float strokePx = drawScope2.toPx(f9);
                            // The outer circle is a stroked ring in strokeColor; the inner circle
                            // is filled with color on top of it.
                            DrawScope2.drawCircle(drawScope2, strokeColor, outerRadius, a, new PathStyle(strokePx, 0.0F, 0, 0, null, 14), 104);
                            DrawScope2.drawCircle(drawScope2, animationSpec2.color, innerRadius, a, null, 120);
                        }
                    }
                    i9 = i10;
                }
            }
            i3 = i4;
        }
        StateHandle labelPath = this.labelPath;
        // Each PopupData entry becomes one label box. It is compared with the next entry for the
        // collision test and paired with labelPairs at the same index.
        ListIterator listIterator = labelPath.listIterator();
        int i11 = 0;
        while (true) {
            ModCountIterator modCountIterator = (ModCountIterator) listIterator;
            if (!modCountIterator.hasNext()) {
                // Normal exit once every label has been drawn.
                return Unit.INSTANCE;
            }
            Object next4 = modCountIterator.next();
            int i12 = i11 + 1;
            if (i11 < 0) {
                break;
            }
            PopupData popupData = (PopupData) next4;
            PopupData next5 = (PopupData) CollectionsKt.getOrNull(labelPath, i12);
            float floatValue4 = ((Number) this.alphaSpec.getValue()).floatValue();
            Pair pair = (Pair) CollectionsKt.getOrNull(this.labelPairs, i11);
            PopupProperties label = popupData.properties;
            double value = popupData.value;
            ResultMapper2 resultMapper2 = label.resolver;
            float f16 = label.verticalPadding;
            float f17 = label.horizontalPadding;
            float f18 = label.cornerRadius;
            resultMapper2.getClass();
            long anchor = popupData.position;
            label.provider.getClass();
            String a2 = TypefaceTarget.format(value, 1);
            TextStyleOverride textStyle = label.textStyle;
            long textColor = textStyle.getColor();
            // The label text's alpha comes from alphaSpec's current value; the style copy changes
            // only the alpha of the text color.
            float textAlpha = floatValue4 * 1.0F;
            TextStyleOverride fadedStyle = TextStyleOverride.copy(textStyle, ColorValue.copyAlpha(textAlpha, textColor), 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            ContentValue result = TextMeasureHelper.measure(this.textMeasurer, a2, fadedStyle, 1020);
            long e = SizeConversions.toSize(result.size);
            float textWidth = Float.intBitsToFloat((int) (e >> 32));
            float paddingX = drawScope2.toPx(f17);
            float two = 2;
            float textHeight = Float.intBitsToFloat((int) (e & 0xffffffffL));
            // The box is the text plus padding on both sides: 60 × 20 px text with 8 px horizontal
            // and 4 px vertical padding gives a 76 × 28 px box, packed as width high and height
            // low.
            float boxHeight = drawScope2.toPx(f16) * two + textHeight;
            long l = (long) Float.floatToRawIntBits(paddingX * two + textWidth) << 32
                    | Float.floatToRawIntBits(boxHeight) & 0xffffffffL;
            int flipped;
            // The box flips when the next label's y lies within one box height above or below this
            // anchor's y, or when anchor x plus box width passes the canvas width. Anchor 350 with
            // a 76 px box on a 400 px canvas reaches 426 and flips.
            check: {
                if (next5 != null) {
                    int nextYBits = (int) (next5.position & 0xffffffffL);
                    float nextY = Float.intBitsToFloat(nextYBits);
                    int boxHeightBits = (int) (l & 0xffffffffL);
                    float lower = nextY - Float.intBitsToFloat(boxHeightBits);
                    float nextY2 = Float.intBitsToFloat(nextYBits);
                    float upper = Float.intBitsToFloat(boxHeightBits) + nextY2;
                    float anchorY = Float.intBitsToFloat((int) (anchor & 0xffffffffL));
                    if (lower <= anchorY && anchorY <= upper) {
                        flipped = 1;
                        break check;
                    }
                }
                float anchorX = Float.intBitsToFloat((int) (anchor >> 32));
                if (!(Float.intBitsToFloat((int) (l >> 32)) + anchorX
                        > Float.intBitsToFloat((int) (drawScope2.getSize() >> 32)))) {
                    flipped = 0;
                } else {
                    flipped = 1;
                }
            }
            // Flipping moves the anchor's x left by the box width, so the box ends at the anchor
            // instead of starting there.
            if (flipped != 0) {
                anchor = LongHolder.copyWith(Float.intBitsToFloat((int) (anchor >> 32)) - Float.intBitsToFloat((int) (l >> 32)), 0.0F, 2, anchor);
            }
            // When either animator still reads 0, one SuspendActionRunner coroutine gets both
            // animators and the anchor. Otherwise two SizeUpdateContinuation coroutines, with last
            // arguments 0 and 1, each get one animator and the anchor. These launches happen on
            // every draw.
            if (pair != null) {
                Animator2 animator23 = (Animator2) pair.getFirst();
                Animator2 animator24 = (Animator2) pair.getSecond();
                if (((Number) animator23.getValue()).floatValue() == 0.0F || ((Number) animator24.getValue()).floatValue() == 0.0F) {
                    CoroutineLauncher.launch(scope, null, null, new SuspendActionRunner(animator23, anchor, animator24, null, 9), 3);
                } else {
                    CoroutineLauncher.launch(scope, null, null, new SizeUpdateContinuation(animator23, anchor, null, 0), 3);
                    CoroutineLauncher.launch(scope, null, null, new SizeUpdateContinuation(animator24, anchor, null, 1), 3);
                }
            }
            if (pair != null) {
                // The box is placed at the animators' current x and y, not directly at the anchor,
                // so its position follows the running animation.
                float floatValue5 = ((Number) ((Animator2) pair.getFirst()).getValue()).floatValue();
                float floatValue6 = ((Number) ((Animator2) pair.getSecond()).getValue()).floatValue();
                long xBits = Float.floatToRawIntBits(floatValue5);
                long offset = Float.floatToRawIntBits(floatValue6) & 0xffffffffL | xBits << 32;
                RectBounds bounds = RectFactory.fromOffsetAndSize(offset, l);
                PathClipHolder p = PathHelper.createPathWrapper();
                float top = bounds.top;
                RectBounds box = RectBounds.copy(bounds, bounds.left, top, 0.0F, 12);
                // Of the four corner radii passed to RoundRects.of, the first is rounded only when
                // flipped and the second only when not flipped, while the last two are always
                // rounded. So exactly one of the first two corners is square, and which one swaps
                // with the flip.
                float flippedX = flipped != 0 ? drawScope2.toPx(f18) : 0.0F;
                float flippedY = flipped != 0 ? drawScope2.toPx(f18) : 0.0F;
                long flippedCorner = (long) Float.floatToRawIntBits(flippedX) << 32 | Float.floatToRawIntBits(flippedY) & 0xffffffffL;
                float defaultX = flipped == 0 ? drawScope2.toPx(f18) : 0.0F;
                float defaultY = flipped == 0 ? drawScope2.toPx(f18) : 0.0F;
                long defaultCorner = (long) Float.floatToRawIntBits(defaultX) << 32 | Float.floatToRawIntBits(defaultY) & 0xffffffffL;
                float roundX = drawScope2.toPx(f18);
                float roundY = drawScope2.toPx(f18);
                long roundCorner = (long) Float.floatToRawIntBits(roundX) << 32 | Float.floatToRawIntBits(roundY) & 0xffffffffL;
                float lastX = drawScope2.toPx(f18);
                float lastY = drawScope2.toPx(f18);
                PathShapes.addRoundRect(p,
                        RoundRects.of(box, flippedCorner, defaultCorner, roundCorner,
                        (long) Float.floatToRawIntBits(lastX) << 32 | Float.floatToRawIntBits(lastY) & 0xffffffffL));
                // The container uses the same alpha as the text, so box and label fade together.
                DrawScope2.drawPathColor(drawScope2, p, label.containerColor, textAlpha, null, 56);
                float offsetX = Float.intBitsToFloat((int) (offset >> 32));
                float textX = drawScope2.toPx(f17) + offsetX;
                float offsetY = Float.intBitsToFloat((int) (offset & 0xffffffffL));
                // The text starts at the box origin, inset by the horizontal and vertical
                // paddings.
                TextDrawing.drawText(drawScope2, result, 0L, LongHolder.of(textX, drawScope2.toPx(f16) + offsetY), 250);
            }
            i11 = i12;
        }
        // Reached only when the label index overflows past Integer.MAX_VALUE.
        CollectionChecks.throwIndexOverflow();
        throw null;
    }
}
