/*
 * View model that keeps one ScopeRef, set once at construction.
 */
package unnamed;

public final class ScopeHolder extends BaseViewModel {

    public final ScopeRef scope;

    public ScopeHolder(ScopeRef scope) {
        super();
        this.scope = scope;
    }
}
