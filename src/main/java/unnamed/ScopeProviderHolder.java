/*
 * Wraps one ScopeProvider in a final field, stored exactly as passed.
 */
package unnamed;

public final class ScopeProviderHolder {
    public final ScopeProvider value;

    public ScopeProviderHolder(ScopeProvider scopeProvider) {
        this.value = scopeProvider;
    }
}
