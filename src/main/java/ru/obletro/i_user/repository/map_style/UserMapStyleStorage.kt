/*
 * Persists UserMapStyleDTO through a single PreferenceStore, with every DataStorage member
 * forwarding to it unchanged.
 */
package ru.obletro.i_user.repository.map_style

import android.content.Context
import kotlinx.coroutines.flow.Flow
import unnamed.DataStorage
import unnamed.PreferenceStore
import unnamed.StorageValue
import unnamed.ValueSerializer

internal class UserMapStyleStorage(context: Context) : DataStorage<UserMapStyleDTO> {

    /**
     * Receives a UserMapStyleDTO() whose style is AppMapStyle.Default, and a serializer bound to
     * the DTO class.
     */
    private val store: PreferenceStore<UserMapStyleDTO> = PreferenceStore(
        "user_map_style_preferences",
        "user_map_style_preferences_data",
        context,
        UserMapStyleDTO(),
        ValueSerializer(UserMapStyleDTO::class)
    )

    override val asFlow: Flow<StorageValue<UserMapStyleDTO>>
        get() = store.asFlow

    override suspend fun clear() = store.clear()

    override suspend fun isSet(): Boolean = store.isSet()

    override suspend fun set(newValue: UserMapStyleDTO) = store.set(newValue)

    /**
     * updateAction maps the current DTO to its replacement, and UserMapStyleRepositoryImpl uses it
     * to change only the style.
     */
    override suspend fun update(updateAction: suspend (UserMapStyleDTO) -> UserMapStyleDTO) =
        store.update(updateAction)
}
