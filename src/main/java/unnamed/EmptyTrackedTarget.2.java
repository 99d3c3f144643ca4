/*
 * TrackedTarget implementation with no state or behaviour of its own.
 */
package unnamed;

public final class EmptyTrackedTarget implements TrackedTarget
{
}
