package ru.obletro.i_whats_new.repository

import android.content.Context
import kotlinx.coroutines.flow.Flow
import unnamed.PreferencesStorage
import unnamed.ReflectionSerializer
import unnamed.Storage
import unnamed.StoredValue

class WhatsNewStorage(
    context: Context
) : Storage<WhatsNewStorageDTO> {

    /**
     * Before anything is stored, reads return the default-constructed DTO. Changing the file or
     * key names would lose previously saved values.
     */
    private val delegate = PreferencesStorage(
        fileName = "whats_new_preferences",
        prefName = "whats_new_preferences_key",
        context = context,
        initialValue = WhatsNewStorageDTO(),
        serializer = ReflectionSerializer(WhatsNewStorageDTO::class)
    )

    suspend fun isSet(): Boolean = delegate.store.isSet()

    override suspend fun set(newValue: WhatsNewStorageDTO) {
        delegate.set(newValue)
    }

    suspend fun clear() {
        delegate.clear()
    }

    override fun getAsFlow(): Flow<StoredValue<WhatsNewStorageDTO>> = delegate.getAsFlow()

    /**
     * The update function receives the current value and returns its replacement.
     */
    suspend fun update(updateAction: suspend (WhatsNewStorageDTO) -> WhatsNewStorageDTO) {
        delegate.update(updateAction)
    }
}
