/*
 * Empty TrackedTarget implementation that adds no members or state.
 */
package unnamed;

public final class EmptyTrackedTarget implements TrackedTarget {
}
