/*
 * Holds two fixed float sizes: 56 for LARGE and 40 for SMALL.
 */
package unnamed;

public abstract class IconSizes {
    public static final float LARGE;
    public static final float SMALL;

    static {
        LARGE = 56;
        SMALL = 40;
    }
}
