package unnamed;

import kotlin.jvm.internal.Reflection;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class UserPreferencesRepository implements Owner2 {

    public final UserPreferencesStore store;

    public UserPreferencesRepository(ProviderComponent build) {
        Context context = build.getContext();
        ResourceHolder resources = build.getResources();
        UserSettingsDto defaultSettings = new UserSettingsDto(0);
        JsonHolder jsonHolder = build.getJsonHolder();
        JsonDataSerializer serializer = new JsonDataSerializer(Reflection.getOrCreateKotlinClass(UserSettingsDto.class), jsonHolder);
        StoreFactory storeFactory = build.getStoreFactory();
        this.store = new UserPreferencesStore("user_preferences", "user_preferences_data", context, resources, defaultSettings, serializer, storeFactory);
    }

    @Override
    public final Flow getScope() {
        return this.store.getScope();
    }

    @Override
    public final Object invoke(Continuation bVar, Object value) {
        UserSettingsDto settings = (UserSettingsDto) value;
        return this.store.invoke(bVar, settings);
    }
}
