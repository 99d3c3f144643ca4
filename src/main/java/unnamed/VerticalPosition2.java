/*
 * Lists four vertical positions: Top, Middle, Bottom and All.
 */
package unnamed;

public enum VerticalPosition2 {
    Top, Middle, Bottom, All
}
