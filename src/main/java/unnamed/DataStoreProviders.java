/*
 * Holds the delegated-property metadata for a Context-based DataStore getter and builds providers
 * named after a property.
 */
package unnamed;

public final class DataStoreProviders {
    public static final fqa[] delegatedProperties;

    static {
        delegatedProperties = new fqa[]{p6f.a.i(new whe(DataStoreProviders.class, "appManagerDataStore", "getAppManagerDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"))};
    }

    public static final wce createProvider(DataStoreProviders providers, String property) {
        // Throws NullPointerException when providers is null; the instance is otherwise unused.
        providers.getClass();
        // For property "cache" the name is "provider:cache".
        return new wce("provider:" + property);
    }
}
