/*
 * Holds one LazyStateProvider, built from a ClientInitializer at class load, and hands it out
 * through getClient.
 */
package unnamed;

public abstract class ClientHolder {
    public static final LazyStateProvider client;

    static {
        client = new LazyStateProvider(new ClientInitializer(13));
    }

    public static final LazyStateProvider getClient() {
        return ClientHolder.client;
    }
}
