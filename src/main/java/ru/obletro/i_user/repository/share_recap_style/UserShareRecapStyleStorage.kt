/*
 * Stores the share recap style DTO by forwarding every DataStorage call to one PreferenceStore
 * delegate, which serializes it through KClassSerializer.
 */
package ru.obletro.i_user.repository.share_recap_style

import android.content.Context
import kotlinx.coroutines.flow.Flow
import unnamed.DataStorage
import unnamed.KClassSerializer
import unnamed.PreferenceStore
import unnamed.StorageValue

internal class UserShareRecapStyleStorage(context: Context) : DataStorage<UserShareRecapStyleDTO> {

    /**
     * defaultValue is a DTO whose style is Initial.
     */
    private val delegate = PreferenceStore(
        name = "user_share_recap_style_preferences",
        key = "user_share_recap_style_preferences_data",
        context = context,
        defaultValue = UserShareRecapStyleDTO(),
        serializer = KClassSerializer(UserShareRecapStyleDTO::class),
    )

    override suspend fun clear() {
        delegate.clear()
    }

    override val asFlow: Flow<StorageValue<UserShareRecapStyleDTO>>
        get() = delegate.asFlow

    override suspend fun isSet(): Boolean {
        return delegate.isSet()
    }

    override suspend fun set(newValue: UserShareRecapStyleDTO) {
        delegate.set(newValue)
    }

    /**
     * The action receives the current DTO and returns its replacement; the delegate performs the
     * read and the write.
     */
    override suspend fun update(updateAction: suspend (UserShareRecapStyleDTO) -> UserShareRecapStyleDTO) {
        delegate.update(updateAction)
    }
}
