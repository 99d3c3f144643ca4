/*
 * Implements StatsCallback with no members of its own, relying entirely on the interface.
 */
package unnamed;

public final class NullStatsAdapter implements StatsCallback {
}
