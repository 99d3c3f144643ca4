/*
 * Mutable holder of drag position, grid size and visual values; scale starts at 1, and every other
 * field starts at zero or false.
 */
package unnamed;

public final class DragState {
    public boolean enabled;
    public float startX;
    public float startY;
    public int columns;
    public int rows;
    public float scale = 1.0f;
    public float alpha;
    public float elevation;
}
