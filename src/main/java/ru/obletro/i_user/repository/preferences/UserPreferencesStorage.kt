package ru.obletro.i_user.repository.preferences

import android.content.Context
import kotlinx.coroutines.flow.Flow
import unnamed.DataStorage
import unnamed.PreferenceStore
import unnamed.StorageValue
import unnamed.ValueSerializer

class UserPreferencesStorage(context: Context) : DataStorage<UserPreferencesDTO> {

    private val store: PreferenceStore<UserPreferencesDTO> = PreferenceStore(
        "user_search_preferences",
        "user_search_preferences_data",
        context,
        UserPreferencesDTO(),
        ValueSerializer(UserPreferencesDTO::class)
    )

    override val asFlow: Flow<StorageValue<UserPreferencesDTO>>
        get() = store.asFlow

    override suspend fun clear() = store.clear()

    override suspend fun isSet(): Boolean = store.isSet()

    override suspend fun set(newValue: UserPreferencesDTO) = store.set(newValue)

    override suspend fun update(updateAction: suspend (UserPreferencesDTO) -> UserPreferencesDTO) =
        store.update(updateAction)
}
