/*
 * Holds one shared ComposeKey, built once at class load with an empty placeholder block and a
 * false flag.
 */
package unnamed;

public abstract class Defaults4 {
    public static final ComposeKey DEFAULT;

    static {
        PlaceholderBlock placeholderBlock = PlaceholderBlock.EMPTY;
        DEFAULT = new ComposeKey(-1548712596, placeholderBlock, false);
    }
}
