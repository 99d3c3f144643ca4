/*
 * Builds a persisted store for calendar import throttle data from the app component, with two
 * named keys and the component's context, resources, config and time source. invoke writes a new
 * ThrottleData through the store's suspending update, and getScope returns the store's flow to
 * readers.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class CalendarImportThrottleProvider implements ScopeProvider {
    public final Owner2 throttleStore;

    public CalendarImportThrottleProvider(ProviderComponent componentHolder) {
        Context context = componentHolder.getContext();
        ResourceProvider2 resourceProvider = componentHolder.getResourceProvider();
        ThrottleData clean = new ThrottleData(0);
        JsonHolder jsonHolder = componentHolder.getConfigStore();
        // The config pairs the Kotlin class of ThrottleData with the component's JSON holder.
        ThrottleConfig config = new ThrottleConfig(Reflection.getOrCreateKotlinClass(ThrottleData.class), jsonHolder);
        TimeSource timeSource = componentHolder.getTimeSource();
        this.throttleStore = new Owner2("calendar_import_throttle", "calendar_import_throttle_data", context, resourceProvider, clean, config, timeSource);
    }

    @Override
    public final Object invoke(Continuation continuation, Object obj) {
        // The argument must be a ThrottleData; any other type fails this cast with
        // ClassCastException before the store is touched.
        ThrottleData details = (ThrottleData) obj;
        return this.throttleStore.update(continuation, details);
    }

    @Override
    public final Flow getScope() {
        return this.throttleStore.getFlow();
    }
}
