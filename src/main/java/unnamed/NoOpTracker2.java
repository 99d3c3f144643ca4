/*
 * Implements TrackerBase with no body of its own, so it adds no behaviour.
 */
package unnamed;

public final class NoOpTracker2 implements TrackerBase {
}
