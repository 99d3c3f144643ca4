/*
 * Stateless MarkerContract implementation that adds no fields or methods to the interface.
 */
package unnamed;

public final class EmptyMarker23 implements MarkerContract {
}
