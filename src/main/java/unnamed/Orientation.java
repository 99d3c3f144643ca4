/*
 * Three orientation choices: vertical, horizontal, or both axes together.
 */
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal,
    Both
}
