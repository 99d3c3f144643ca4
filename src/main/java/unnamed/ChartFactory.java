/*
 * Builds ChartSeries and ChartFloatSeries objects from color-value lists or from (x, value) pairs,
 * packing each start and end point into one long. Mask bits pick defaults: bit 2 puts the start at
 * the origin, bit 4 makes the end infinite, and bit 8 picks mode 0 over mode 3. Pair input goes
 * through fromPairsWithBounds, which splits it into parallel value and x lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

public final class ChartFactory {
    // Начало в нуле, конец смещён по x (по умолчанию бесконечность)
    public static ChartSeries fromList(ChartFactory factory, List<ColorValue> data, float endLimit, int mask) {
        // With bit 4 set, endLimit is ignored. With mask 0 and endLimit 5f, the end point is x 5,
        // y 0.
        float end = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endLimit;
        // Точка хранится в long: старшие 32 бита - x, младшие - y
        long startLimit = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        long endOffset = (long) Float.floatToRawIntBits(end) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        return new ChartSeries(data, null, startLimit, endOffset, 0);
    }

    public static ChartSeries fromListWithBounds(ChartFactory factory, List<ColorValue> data, long start, long end, int mask) {
        // 0L is the same packed (0, 0) origin that fromList builds.
        long startLimit = (mask & 2) != 0 ? 0L : start;
        // По умолчанию конец - бесконечность по обеим осям
        long endLimit = (mask & 4) != 0 ? 9187343241974906880L : end;
        return new ChartSeries(data, null, startLimit, endLimit, 0);
    }

    // Начало и конец смещены по y
    public static ChartSeries fromListWithRange(ChartFactory factory, List<ColorValue> data, float start, float end, int mask) {
        float startY = (mask & 2) != 0 ? 0.0F : start;
        float endY = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : end;
        // Without bit 8, the series gets mode 3 instead of 0.
        int mode = (mask & 8) != 0 ? 0 : 3;
        // Only the y halves vary here. Start 1f, end 4f and mask 0 give a range from y 1 to y 4 at
        // x 0.
        long startLimit = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
        long endLimit = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;

        return new ChartSeries(data, null, startLimit, endLimit, mode);
    }

    // Конец смещён по y (по умолчанию бесконечность)
    public static ChartSeries fromPairsWithMax(ChartFactory factory, Pair<Float, ColorValue>[] pairs, float maxWindow, int mask) {
        float end = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : maxWindow;
        Pair<Float, ColorValue>[] copy = Arrays.copyOf(pairs, pairs.length);
        long startLimit = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        // Only y carries the window, so maxWindow 30f with mask 0 gives an end of (0, 30).
        long endLimit = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(end) & 0xffffffffL;
        return fromPairsWithBounds(copy, startLimit, endLimit);
    }

    // Начало в нуле, конец - бесконечность по x
    public static ChartSeries fromPairs(ChartFactory factory, Pair<Float, ColorValue>[] pairs) {
        return fromPairsWithBounds(Arrays.copyOf(pairs, pairs.length),
                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                | Float.floatToRawIntBits(0.0F) & 0xffffffffL);
    }

    public static ChartSeries fromPairsWithRange(ChartFactory factory, Pair<Float, ColorValue>[] pairs, long start, long end, int mask) {
        long startLimit = (mask & 2) != 0 ? 0L : start;
        long endLimit = (mask & 4) != 0 ? 9187343241974906880L : end;
        return fromPairsWithBounds(pairs, startLimit, endLimit);
    }

    /**
     * Each pair yields one values entry and one dates entry at the same index, so both lists have
     * pairs.length entries. An empty array gives two empty lists.
     */
    public static ChartSeries fromPairsWithBounds(Pair<Float, ColorValue>[] pairs, long start, long end) {
        List<ColorValue> values = new ArrayList<>(pairs.length);
        for (Pair<Float, ColorValue> p : pairs) {
            // A new ColorValue is built from the pair's value, so the series holds its own object
            // rather than the pair's.
            values.add(new ColorValue(((ColorValue) p.getSecond()).value));
        }

        List<Float> dates = new ArrayList<>(pairs.length);
        for (Pair<Float, ColorValue> p : pairs) {
            dates.add(((Number) p.getFirst()).floatValue());
        }

        return new ChartSeries(values, dates, start, end, 0);
    }


    public static ChartFloatSeries fromListWithFloat(ChartFactory factory, List<ColorValue> data, long timeWindow, float mainLimitSec) {
        return new ChartFloatSeries(data, null, timeWindow, mainLimitSec);
    }
}
