/*
 * A shared INSTANCE whose get returns field a of its iph, which is built around a new
 * FeatureFlags, cast to Tagged8.
 */
package unnamed;

public final class StoreProvider implements ValueProvider3 {

    public static final StoreProvider INSTANCE = new StoreProvider();

    public final iph storeProvider = new iph(new FeatureFlags());

    public StoreProvider() {
    }

    @Override
    public final Object get() {
        return (Tagged8) this.storeProvider.a;
    }
}
