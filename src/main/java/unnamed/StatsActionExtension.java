/*
 * Interface that extends StatsAction without adding any methods.
 */
package unnamed;

public interface StatsActionExtension extends StatsAction {
}
