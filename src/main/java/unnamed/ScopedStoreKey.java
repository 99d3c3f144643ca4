package unnamed;

/**
 * Pairs a store with a key inside it; it does not override equals or hashCode.
 */
public final class ScopedStoreKey implements ScopeKey {
    public final DefaultsHolder3 store;
    public final String key;

    public ScopedStoreKey(DefaultsHolder3 store, String key) {
        this.store = store;
        this.key = key;
    }

    public final DefaultsHolder3 getStore() {
        return this.store;
    }

    public final String getKey() {
        return this.key;
    }
}
