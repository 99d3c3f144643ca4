/*
 * Implements MarkerInterface10 with no members of its own.
 */
package unnamed;

public final class EmptyListener4 implements MarkerInterface10 {
}
