/*
 * Wraps a single StateSource so it can be passed as a StateInterface.
 */
package unnamed;

public final class StateSourceHolder implements StateInterface {

    public final StateSource source;

    public StateSourceHolder(StateSource source) {
        this.source = source;
    }
}
