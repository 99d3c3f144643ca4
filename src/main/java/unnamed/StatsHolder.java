/*
 * Holds one ParcelableEntry3, set at construction, and returns it from entry().
 */
package unnamed;

public final class StatsHolder implements EntryProvider {
    public final ParcelableEntry3 entry;

    public StatsHolder(ParcelableEntry3 entry) {
        this.entry = entry;
    }

    public final ParcelableEntry3 entry() {
        return this.entry;
    }
}
