/*
 * Enumerates the four directions; ordinals follow the order Up, Down, Left, Right.
 */
package unnamed;

public enum Direction {
    Up,
    Down,
    Left,
    Right;

    Direction() {
    }
}
