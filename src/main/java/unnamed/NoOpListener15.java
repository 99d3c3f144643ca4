/*
 * Empty implementation of MarkerInterface19, with no members of its own.
 */
package unnamed;

public final class NoOpListener15 implements MarkerInterface19 {
}
