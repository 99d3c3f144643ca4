/*
 * Names three vertical placements: top, bottom, or none.
 */
package unnamed;

public enum VerticalPosition {
    Top,
    Bottom,
    None
}
