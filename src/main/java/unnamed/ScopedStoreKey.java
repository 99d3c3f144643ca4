/*
 * Immutable pairing of a CallResult store and a string key, used as a scope key.
 */
package unnamed;

public final class ScopedStoreKey implements ScopeKey {
    public final CallResult store;
    public final String key;

    public ScopedStoreKey(CallResult store, String key) {
        this.store = store;
        this.key = key;
    }

    public final CallResult getStore() {
        return this.store;
    }

    public final String getKey() {
        return this.key;
    }
}
