/*
 * Wraps an Owner2 store named exported_calendar_events whose value is a CalendarEventsKey encoded
 * as JSON. getScope exposes the store's observe flow, and invoke forwards a new key to the store's
 * update.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import android.content.Context;
import kotlinx.coroutines.flow.Flow;

public final class ExportedCalendarEventsStore implements ScopeProvider {
    public final Owner2 store;

    public ExportedCalendarEventsStore(StoreDependencies injector) {
        Context context = injector.getContext();
        ResourceProvider2 logger = injector.getResourceProvider();
        // A CalendarEventsKey built with 0 is handed to the store together with the JSON codec for
        // that same class.
        CalendarEventsKey key = new CalendarEventsKey(0);
        JsonHolder json = injector.getJson();
        JsonCodec codec = new JsonCodec(Reflection.getOrCreateKotlinClass(CalendarEventsKey.class), json);
        NetworkMonitor networkMonitor = injector.getNetworkMonitor();
        this.store = new Owner2("exported_calendar_events", "exported_calendar_events_data", context, logger, key, codec, networkMonitor);
    }

    @Override // unnamed.ScopeProvider
    public final Flow getScope() {
        return this.store.observe();
    }

    @Override // unnamed.ScopeProvider
    public final Object invoke(ContinuationHandle continuation, Object obj) {
        // obj must be a CalendarEventsKey; any other type throws ClassCastException before update
        // runs.
        return this.store.update(continuation, (CalendarEventsKey) obj);
    }
}
