/*
 * Three mutable int counters that all start at zero and hold no logic.
 */
package unnamed;

public final class Counters {
    public int currentCount = 0;
    public int minCount = 0;
    public int maxCount = 0;
}
