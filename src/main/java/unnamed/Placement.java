/*
 * Four constants; their ordinals follow the order Top, Bottom, All, None.
 */
package unnamed;

public enum Placement {
    Top,
    Bottom,
    All,
    None
}
