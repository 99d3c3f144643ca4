/*
 * RoiContainer implementation with no fields or methods of its own.
 */
package unnamed;

public final class EmptyCallback12 implements RoiContainer {
}
