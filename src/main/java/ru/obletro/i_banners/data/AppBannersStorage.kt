/*
 * Keeps the banner state as one AppBannersStorageDTO by passing every DataStorage member to a
 * single PreferenceStore. Reads, writes, clears and updates all use the same preference name and
 * key. The default value holds an empty item list.
 */
package ru.obletro.i_banners.data

import android.content.Context
import kotlinx.coroutines.flow.Flow
import unnamed.DataStorage
import unnamed.KClassSerializer
import unnamed.PreferenceStore
import unnamed.StorageValue

class AppBannersStorage(
    context: Context
) : DataStorage<AppBannersStorageDTO> {

    /**
     * Changing the name or key points the store at different saved data than before.
     */
    private val store = PreferenceStore(
        serializer = KClassSerializer(AppBannersStorageDTO::class),
        name = "app_banners_preferences",
        key = "app_banners_preferences_data",
        defaultValue = AppBannersStorageDTO(
            items = listOf()
        ),
        context = context
    )

    override val asFlow: Flow<StorageValue<AppBannersStorageDTO>>
        get() = store.asFlow

    override suspend fun set(newValue: AppBannersStorageDTO) = store.set(newValue)

    override suspend fun isSet(): Boolean = store.isSet()

    override suspend fun clear() = store.clear()

    override suspend fun update(
        updateAction: suspend (value: AppBannersStorageDTO) -> AppBannersStorageDTO
    ) = store.update(updateAction)
}
