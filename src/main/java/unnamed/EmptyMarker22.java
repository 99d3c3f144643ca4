/*
 * Stateless TrackedTarget implementation that adds no fields or methods to the interface.
 */
package unnamed;

public final class EmptyMarker22 implements TrackedTarget {
}
