/*
 * Persistent store for what's-new preferences. The constructor builds an Owner from a fixed store
 * name and key, a default WhatsNewStorageDTO(-1) and a serializer for that class. getScope exposes
 * the stored data as a Flow, and invoke writes a new value through the same Owner.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class WhatsNewPreferencesModule implements ScopeProvider {

    public final Owner preferences;

    public WhatsNewPreferencesModule(final PermissionChecker context) {
        super();

        final WhatsNewStorageDTO defaultValue = new WhatsNewStorageDTO(-1);
        
        // Every dependency comes from the context argument: app context, store factory, serial
        // format and error handler.
        preferences = new Owner(
                "whats_new_preferences",
                "whats_new_preferences_key",
                context.getContext(),
                context.getStoreFactory(),
                defaultValue,
                new StoreSerializer(Reflection.factory.getOrCreateKotlinClass(WhatsNewStorageDTO.class), context.getFormat()),
                context.getErrorHandler()
        );
    }

    @Override
    public Flow getScope() {
        return preferences.getData();
    }

    @Override
    public Object invoke(Continuation continuation, Object value) {
        // value must be a WhatsNewStorageDTO or the cast throws; whatever update returns is passed
        // back unchanged.
        return preferences.update(continuation, (WhatsNewStorageDTO) value);
    }
}
