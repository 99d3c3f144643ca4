package unnamed;

import kotlin.jvm.internal.Reflection;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

/**
 * Map style preferences kept as JSON, with a zero-argument default when nothing is stored.
 */
public final class UserMapStylePreferencesStore implements ScopeProvider {
    public final JsonPreferenceStore dataStore;

    public UserMapStylePreferencesStore(StoreDependencies dependencies) {
        Context context = dependencies.context();
        DispatcherProvider dispatcher = dependencies.dispatcher();
        MapStylePreferences defaultValue = new MapStylePreferences(0);
        JsonHolder json = dependencies.json();
        JsonDataSerializer serializer = new JsonDataSerializer(Reflection.getOrCreateKotlinClass(MapStylePreferences.class), json);
        CoroutineScope scopeProvider = dependencies.scope();
        // Store and file names must stay stable, or saved preferences are no longer found.
        this.dataStore = new JsonPreferenceStore("user_map_style_preferences", "user_map_style_preferences_data", context, dispatcher, defaultValue, serializer, scopeProvider);
    }

    @Override
    public final DataFlow getScope() {
        // Returns the store's data flow, despite the method name.
        return this.dataStore.data();
    }

    @Override
    public final Object invoke(CoroutineContinuation continuation, Object prefs) {
        MapStylePreferences preferences = (MapStylePreferences) prefs;
        // Replaces the stored preferences; the result comes from the store's suspend update.
        return this.dataStore.update(continuation, preferences);
    }
}
