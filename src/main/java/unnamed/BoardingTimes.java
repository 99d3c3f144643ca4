/*
 * Holds an enabled flag, a label list and a list of minute values, and derives a list with every
 * minute multiplied by ten. The scaled list is rebuilt from minutes on every call, so
 * getScaledValue and sumOfFirst always see the current contents but pay for a full copy each time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BoardingTimes {
    public static final List PHASES;

    public final boolean enabled;
    public final List labels;
    public final ArrayList minutes;

    static {
        // Arrays.asList gives a fixed-size list, so PHASES cannot grow or shrink.
        PHASES = Arrays.asList("check-in", "boarding", "departure");
    }

    public BoardingTimes(boolean enabled, List labels, ArrayList minutes) {
        this.enabled = enabled;
        this.labels = labels;
        this.minutes = minutes;
    }

    public final ArrayList getScaledValues() {
        ArrayList values = this.minutes;
        // collectionSizeOrDefault sizes the new list to the source list's size, using 10 only for
        // sources that are not collections.
        ArrayList scaled = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            scaled.add(Integer.valueOf(((Number) iterator.next()).intValue() * 10));
        }
        return scaled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int indexOfLabel(String label) {
        // Returns -1 when the label is absent.
        return this.labels.indexOf(label);
    }

    public final int getScaledValue(int i) {
        return ((Number) getScaledValues().get(i)).intValue();
    }

    public final int sumOfFirst(int count) {
        // take keeps at most count items, so a count above the size sums everything, and a
        // negative count makes take throw; for minutes [3, 5, 2], sumOfFirst(2) is 30 + 50 = 80.
        Iterator iterator = CollectionsKt.take(getScaledValues(), count).iterator();
        int sum = 0;
        while (iterator.hasNext()) {
            sum += ((Number) iterator.next()).intValue();
        }
        return sum;
    }
}
