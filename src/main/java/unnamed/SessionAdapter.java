/*
 * ConfigStore subclass that only forwards its config and metrics dispatcher to the parent
 * constructor.
 */
package unnamed;

public final class SessionAdapter extends ConfigStore {
    public SessionAdapter(ConfigSpec config, MetricsDispatcher metricsDispatcher) {
        super(config, metricsDispatcher);
    }
}
