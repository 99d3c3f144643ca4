/*
 * Persists user settings by passing every DataStorage member straight to one PreferenceStore,
 * which holds a serialized UserSettingsDTO under a fixed name and key.
 */
package ru.obletro.i_settings.data.user

import android.content.Context
import kotlinx.coroutines.flow.Flow
import unnamed.DataStorage
import unnamed.PreferenceStore
import unnamed.StorageValue
import unnamed.ValueSerializer

class UserSettingsStorage(context: Context) : DataStorage<UserSettingsDTO> {

    /**
     * Both defaultValue and the serializer are tied to UserSettingsDTO, the type this storage
     * exposes.
     */
    private val store = PreferenceStore(
        name = "user_preferences",
        key = "user_preferences_data",
        context = context,
        defaultValue = UserSettingsDTO(),
        serializer = ValueSerializer(UserSettingsDTO::class),
    )

    /**
     * Because this is a getter, each read returns the store's flow rather than one captured at
     * construction.
     */
    override val asFlow: Flow<StorageValue<UserSettingsDTO>>
        get() = store.asFlow

    override suspend fun isSet(): Boolean = store.isSet()

    override suspend fun set(newValue: UserSettingsDTO) {
        store.set(newValue)
    }

    /**
     * The suspend transform goes to the store unchanged, so the read-modify-write happens there.
     */
    override suspend fun update(updateAction: suspend (UserSettingsDTO) -> UserSettingsDTO) =
        store.update(updateAction = updateAction)

    override suspend fun clear() {
        store.clear()
    }
}
