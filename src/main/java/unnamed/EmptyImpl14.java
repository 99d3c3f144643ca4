/*
 * Implements RoiContainer with no members of its own.
 */
package unnamed;

public final class EmptyImpl14 implements RoiContainer {
}
