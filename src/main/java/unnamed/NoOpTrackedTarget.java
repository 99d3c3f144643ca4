/*
 * Empty implementation of TrackedTarget; it declares no members of its own.
 */
package unnamed;

public final class NoOpTrackedTarget implements TrackedTarget {
}
