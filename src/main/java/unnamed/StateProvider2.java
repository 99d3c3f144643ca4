/*
 * Supplies a ProviderSource through a single getter, getState.
 */
package unnamed;

public interface StateProvider2 {
    ProviderSource getState();
}
