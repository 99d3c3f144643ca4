/*
 * Two colour choices, Blue and Red, with no attached data.
 */
package unnamed;

public enum ChipColor {
    Blue,
    Red;

    ChipColor() {
    }
}
