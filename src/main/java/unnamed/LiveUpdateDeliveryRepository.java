/*
 * Keeps LiveUpdateDelivery settings in an Owner2 store, built from the context, resources, JSON
 * codec and clock that a PermissionChecker supplies. getScope exposes the store's flow of values,
 * and invoke writes a new value through the store's update.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class LiveUpdateDeliveryRepository implements ScopeProvider {
    public final Owner2 store;

    public LiveUpdateDeliveryRepository(final PermissionChecker adapter) {
        final Context context = adapter.getContext();
        final ResourceProvider2 resourceProvider = adapter.getResourceProvider();
        // The store receives a LiveUpdateDelivery(0) together with a JSON source typed for that
        // class.
        final LiveUpdateDelivery config = new LiveUpdateDelivery(0);
        final JsonHolder json = adapter.getJsonHolder();
        final KClassFactory factory = ReflectionTypeFactory.factory;
        final TypedJsonStore source = new TypedJsonStore(factory.describe(LiveUpdateDelivery.class), json);
        final Clock clock = adapter.getClock();

        store = new Owner2(
                "live_update_delivery_preferences",
                "live_update_delivery_data_v2",
                context,
                resourceProvider,
                config,
                source,
                clock
        );
    }

    @Override
    public final Flow getScope() {
        return store.flow();
    }

    @Override
    public final Object invoke(final Continuation continuation, final Object obj) {
        // The argument must be a LiveUpdateDelivery; any other type fails the cast with
        // ClassCastException.
        final LiveUpdateDelivery it = (LiveUpdateDelivery) obj;
        return store.update(continuation, it);
    }
}
