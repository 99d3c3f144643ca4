/*
 * Fixed layout heights: collapsed is 232, expanded is 380, and the maximum is 380 + 320 = 700.
 */
package unnamed;

public abstract class LayoutDimensions {
    public static final float maxHeight;
    public static final float expandedHeight;
    public static final float collapsedHeight;

    static {
        collapsedHeight = 232;
        expandedHeight = 380;
        maxHeight = expandedHeight + 320;
    }
}
