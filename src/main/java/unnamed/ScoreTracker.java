/*
 * Holds descriptive strings, weight values, an entries list, a samples list and a lookup map. Its
 * one method derives a figure from the samples' prices.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class ScoreTracker {
    public String summary;
    public String tag;
    public float minWeight;
    public float maxWeight;
    public float weight;
    public float scale;
    public float offset;

    public final ArrayList entries = new ArrayList<>();
    public ArrayList samples;
    public HashMap lookup;

    {
        this.samples = new ArrayList<>();
        this.lookup = new HashMap<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }
    public String title;
    public String subtitle;
    public FontBoundingBox boundingBox;

    /**
     * Averages only the prices above zero: prices 4, 0, -2 and 6 give (4 + 6) / 2 = 5. It returns
     * 0 when no price is positive, so the count is never zero at the division.
     */
    public final float averagePositive() {
        float f = 0.0f;
        float f2 = 0.0f;
        for (SearchState3 searchState3 : (ArrayList<SearchState3>) this.samples) {
            float f3 = searchState3.price;
            if (f3 > 0.0f) {
                f += f3;
                f2 += 1.0f;
            }
        }
        if (f > 0.0f) {
            return f / f2;
        }
        return 0.0f;
    }
}
