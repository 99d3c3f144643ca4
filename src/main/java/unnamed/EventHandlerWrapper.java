/*
 * Forwards each GraphResponse, together with the analytics config, session and storage options
 * captured at construction, to EventHandler.handleResponse. Once EventHandler appears in
 * CrashShieldReporter.reportedThrowables the call is skipped. Any Throwable the call throws is
 * reported there rather than propagated to the caller.
 */
package unnamed;

public final class EventHandlerWrapper implements ChangeListener {
    public final AnalyticsConfig analytics;
    public final SessionState session;
    public final StorageOptions callback;

    public EventHandlerWrapper(AnalyticsConfig analytics, EventRequest eventRequest, SessionState session, StorageOptions storageOptions) {
        this.analytics = analytics;
        this.session = session;
        this.callback = storageOptions;
    }

    @Override
    public final void onChange(GraphResponse graphResponse) {
        AnalyticsConfig analytics = this.analytics;
        SessionState session = this.session;
        StorageOptions storageOptions = this.callback;
        if (CrashShieldReporter.reportedThrowables.contains(EventHandler.class)) {
            return;
        }
        try {
            EventHandler.handleResponse(analytics, graphResponse, session, storageOptions);
        } catch (Throwable th) {
            CrashShieldReporter.reportCrash(EventHandler.class, th);
        }
    }
}
