/*
 * Mutable holder for integer width and height plus a float scale.
 */
package unnamed;

public final class Dimensions {
    public int width;
    public int height;
    public float scale;
}
