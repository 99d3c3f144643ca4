/*
 * A RoiContainer implementation with no fields or methods of its own.
 */
package unnamed;

public final class EmptyRoiContainer implements RoiContainer {
}
