/*
 * Immutable store result that pairs a request result with an enabled flag, both fixed at
 * construction and read through getters.
 */
package unnamed;

public final class StateAndFlag implements StoreResult {
    public final RequestResult state;
    public final boolean enabled;

    public StateAndFlag(RequestResult state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
    }

    public final RequestResult getState() {
        return this.state;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
