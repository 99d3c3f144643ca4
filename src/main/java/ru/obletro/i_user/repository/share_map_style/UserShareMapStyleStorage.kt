/*
 * Makes the stored UserShareMapStyleDTO available through the DataStorage interface by forwarding
 * every member to one PreferenceStore delegate. UserShareMapStyleRepositoryImpl reads this
 * storage's flow and writes through its update.
 */
package ru.obletro.i_user.repository.share_map_style

import android.content.Context
import kotlinx.coroutines.flow.Flow
import unnamed.DataStorage
import unnamed.KClassSerializer
import unnamed.PreferenceStore
import unnamed.StorageValue

class UserShareMapStyleStorage(context: Context) : DataStorage<UserShareMapStyleDTO> {

    /**
     * Built once for each instance; the value passed as defaultValue is a DTO whose style is
     * AppShareMapStyle.D3.
     */
    private val delegate = PreferenceStore(
        name = "user_share_map_style_preferences",
        key = "user_share_map_style_preferences_data",
        context = context,
        defaultValue = UserShareMapStyleDTO(),
        serializer = KClassSerializer(UserShareMapStyleDTO::class)
    )

    override val asFlow: Flow<StorageValue<UserShareMapStyleDTO>>
        get() = delegate.asFlow

    override suspend fun set(newValue: UserShareMapStyleDTO) = delegate.set(newValue)

    /**
     * The action receives the current DTO and returns its replacement; the repository passes a
     * copy that holds the new style.
     */
    override suspend fun update(updateAction: suspend (UserShareMapStyleDTO) -> UserShareMapStyleDTO) =
        delegate.update(updateAction)

    override suspend fun isSet(): Boolean = delegate.isSet()

    override suspend fun clear() = delegate.clear()

}
