/*
 * Empty implementation of MarkerInterface10 with no members of its own.
 */
package unnamed;

public final class PlaceholderImpl14 implements MarkerInterface10 {
}
