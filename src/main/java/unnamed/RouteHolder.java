/*
 * Pairs a scope provider with a SizedBuffer created with 5 at construction.
 */
package unnamed;

public final class RouteHolder {
    public final ScopeProvider scopeProvider;
    public final SizedBuffer buffer = new SizedBuffer(5);

    public RouteHolder(ScopeProvider scopeProvider) {
        this.scopeProvider = scopeProvider;
    }
}
