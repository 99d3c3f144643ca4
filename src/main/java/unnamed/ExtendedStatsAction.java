/*
 * Subinterface of StatsAction that declares no methods of its own.
 */
package unnamed;

public interface ExtendedStatsAction extends StatsAction {
}
