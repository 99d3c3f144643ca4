/*
 * Stateless class with no members of its own that implements MarkerInterface24.
 */
package unnamed;

public final class MarkerImpl7 implements MarkerInterface24 {
}
