/*
 * Groups a config, a FormatBundle and a LocalizedResources, and caches the config's type as
 * session once at construction.
 */
package unnamed;

public final class ServiceBinding {
    public final ParcelableType2 session;
    public final ParcelableItem2 config;
    public final FormatBundle store;
    public final LocalizedResources dispatcher;

    public ServiceBinding(ParcelableItem2 config, FormatBundle state, LocalizedResources dispatcher) {
        this.config = config;
        this.store = state;
        this.dispatcher = dispatcher;
        this.session = config.getType();
    }
}
