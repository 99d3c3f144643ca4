/*
 * Immutable holder that ties an overflow popup to its menu, together with an integer mode.
 */
package unnamed;

public final class ResourcePair2 {
    public final OverflowMenuPopup2 source;
    public final MenuBuilder target;
    public final int mode;

    public ResourcePair2(OverflowMenuPopup2 source, MenuBuilder destination, int mode) {
        this.source = source;
        this.target = destination;
        this.mode = mode;
    }
}
