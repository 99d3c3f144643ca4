/*
 * Empty implementation of MarkerInterface18, with no members of its own.
 */
package unnamed;

public final class NoOpCallback18 implements MarkerInterface18 {
}
