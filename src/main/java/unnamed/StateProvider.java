/*
 * Abstract base whose subclasses each supply a StatsSource through source().
 */
package unnamed;

public abstract class StateProvider {
    public abstract StatsSource source();
}
