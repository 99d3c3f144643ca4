/*
 * Stores a mutable integer rectangle whose width and height are computed from its edges on every
 * call.
 */
package unnamed;

public final class IntBounds {
    public int bottom;
    public int left;
    public int right;
    public int top;

    public final int getWidth() {
        // Not clamped: left 10 and right 4 give a width of -6.
        return this.right - this.left;
    }

    public final int getHeight() {
        return this.bottom - this.top;
    }
}
