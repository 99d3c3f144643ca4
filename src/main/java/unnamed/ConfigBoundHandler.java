/*
 * A BaseViewModel whose initial ConfigState comes from five ConfigData getters; attach passes the
 * config's d() to u only when it is non-null, then hands a new CoroutineStateMachine2 to o.
 */
package unnamed;

public final class ConfigBoundHandler extends BaseViewModel {
    public final ConfigData config;
    public boolean closed;

    public ConfigBoundHandler(FlightDetailsState flightDetailsState, ConfigData configData) {
        super(new ConfigState(configData.f(), configData.e(), configData.c(), configData.a(), configData.b()), flightDetailsState);
        this.config = configData;
    }

    public final void attach(HeaderSink headerSink) {
        String d = this.config.d();
        if (d != null) {
            u(headerSink, d);
        }
        o(new CoroutineStateMachine2(10, null, this));
    }
}
