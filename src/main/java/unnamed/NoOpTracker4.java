package unnamed;

/**
 * Empty implementation of Tracker that adds no members of its own.
 */
public final class NoOpTracker4 implements Tracker {
}
