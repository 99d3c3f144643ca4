/*
 * An immutable FlagSource that pairs an int index with an enabled flag.
 */
package unnamed;

public final class IndexedFlag implements FlagSource {
    public final int index;
    public final boolean enabled;

    public IndexedFlag(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }
}
