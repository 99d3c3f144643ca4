/*
 * Immutable pair of a LocalizedResources and a Transferable, set once at construction.
 */
package unnamed;

public final class ScrollPair {
    public final LocalizedResources first;
    public final Transferable second;

    public ScrollPair(LocalizedResources first, Transferable second) {
        this.first = first;
        this.second = second;
    }
}
