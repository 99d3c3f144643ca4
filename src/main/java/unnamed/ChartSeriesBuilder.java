/*
 * Fills the inherited points list with runs of numbers, each followed by a Marker, to build one
 * chart series. The constructor stores the x start and step, then passes the raw values to a
 * SeriesWriter that is given this builder. The add methods turn values into six-number groups with
 * marker 8, or into single values with alternating markers 6 and 7. applyLeadingWidth writes a
 * marker-13 pair only while points is empty, and finish closes the list with marker 9.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ChartSeriesBuilder extends SeriesBase {

    public final float firstXValue;
    public final float xIncrement;
    public int count;

    /**
     * The int x arguments are widened to float, and points is created before the SeriesWriter
     * call, which receives this partly built builder.
     */
    public ChartSeriesBuilder(ChartSpec spec, String seriesName, String tag, List values, int firstXValue, int xIncrement) {
        super(spec, seriesName, tag);
        count = 0;
        this.firstXValue = firstXValue;
        this.xIncrement = xIncrement;
        points = new ArrayList<>();
        count = 0;
        new SeriesWriter(this, 1).handle(values);
    }

    public final void addPoints(List items, Marker marker) {
        points.addAll(items);
        points.add(marker);
    }

    public final void addAllPoints(List items, Marker marker) {
        for (List item : (List<List>) items) {
            addPoints(item, marker);
        }
    }

    // Emits the leading width entry once, before any other point
    public final List applyLeadingWidth(ArrayList values, boolean isStartRight) {
        Float zero = 0.0F;
        if (points.isEmpty()) {
            // With isStartRight the second number is the first value plus xIncrement, and that
            // value is consumed. For example, values [3, 5] with xIncrement 2 add [0, 5.0] and
            // return [5]. An empty list throws on get(0).
            if (isStartRight) {
                addPoints(Arrays.asList(new Number[]{zero, ((Number) values.get(0)).floatValue() + xIncrement}), new Marker(13));
                return values.subList(1, values.size());
            }

            addPoints(Arrays.asList(new Number[]{zero, firstXValue}), new Marker(13));
        }

        return values;
    }

    public final void finish() {
        Marker lastPoint = null;

        // Marker 9 is added only when count is positive and the last entry differs from Marker(9)
        // by Marker.equals, so a second call adds nothing.
        if (count > 0) {
            lastPoint = (Marker) Checks.getFromEnd(1, points);
        }

        Marker finalMarker = new Marker(9);
        if (lastPoint != null && !finalMarker.equals(lastPoint)) {
            addPoints(Collections.emptyList(), finalMarker);
        }
    }

    /**
     * Each step takes four values, or five when exactly five remain, and emits six numbers with
     * marker 8, flipping the layout each time; fewer than four leftover values are dropped.
     */
    public final void addPairs(ArrayList pairs, boolean isRight) {
        Integer zero = 0;
        List data = pairs;
        boolean antiPhase = isRight;
        while (data.size() >= 4) {
            boolean odd = data.size() == 5;

            // Example with [a, b, c, d, e]: with isRight the step emits [a, 0, b, c, e, d], and
            // without it emits [0, a, b, c, d, e].
            if (antiPhase) {
                addPoints(Arrays.asList(new Number[]{(Number) data.get(0), zero, (Number) data.get(1), (Number) data.get(2),
                        odd ? (Number) data.get(4) : zero, (Number) data.get(3)}), new Marker(8));
            } else {
                addPoints(Arrays.asList(new Number[]{zero, (Number) data.get(0), (Number) data.get(1), (Number) data.get(2),
                        (Number) data.get(3), odd ? (Number) data.get(4) : zero}), new Marker(8));
            }

            data = data.subList(odd ? 5 : 4, data.size());
            antiPhase = !antiPhase;
        }
    }

    public final void addSingles(ArrayList singles, boolean isRight) {
        List data = singles;
        boolean antiPhase = isRight;
        while (!data.isEmpty()) {
            // Markers alternate starting from 6 when isRight, so [x, y] gives x, 6, y, 7.
            addPoints(data.subList(0, 1), new Marker(antiPhase ? 6 : 7));
            data = data.subList(1, data.size());
            antiPhase = !antiPhase;
        }
    }

    public final void addGroups(ArrayList groups, boolean isRight) {
        Integer zero = 0;
        List data = groups;
        while (data.size() >= 4) {
            // A size one more than a multiple of four (5, 9, ...) puts the extra leading value
            // into this step. For example, [p, a, b, c, d] with isRight emits [a, p, b, c, d, 0];
            // the layout never alternates.
            boolean odd = data.size() % 4 == 1;

            if (isRight) {
                addPoints(Arrays.asList(new Number[]{(Number) data.get(odd ? 1 : 0), odd ? (Number) data.get(0) : zero,
                        (Number) data.get(odd ? 2 : 1), (Number) data.get(odd ? 3 : 2), (Number) data.get(odd ? 4 : 3), zero}),
                        new Marker(8));
            } else {
                addPoints(Arrays.asList(new Number[]{odd ? (Number) data.get(0) : zero, (Number) data.get(odd ? 1 : 0),
                        (Number) data.get(odd ? 2 : 1), (Number) data.get(odd ? 3 : 2), zero, (Number) data.get(odd ? 4 : 3)}),
                        new Marker(8));
            }

            data = data.subList(odd ? 5 : 4, data.size());
        }
    }

    public static ArrayList chunk(List list, int chunkSize) {
        // Integer division drops a partial tail, so 7 items in chunks of 3 give two sublist views
        // over items 0 to 5; chunkSize 0 throws ArithmeticException.
        int chunkCount = list.size() / chunkSize;
        ArrayList chunks = new ArrayList<>(chunkCount);

        for (int i = 0; i < chunkCount; i++)
            chunks.add(list.subList(i * chunkSize, (i + 1) * chunkSize));

        return chunks;
    }
}
