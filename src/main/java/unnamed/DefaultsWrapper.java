/*
 * A DefaultsState that only carries one CallResult, set at construction and returned unchanged by
 * getWrapped.
 */
package unnamed;

public final class DefaultsWrapper implements DefaultsState {
    public final CallResult wrapped;

    public DefaultsWrapper(CallResult wrapped) {
        this.wrapped = wrapped;
    }

    public final CallResult getWrapped() {
        return this.wrapped;
    }
}
