/*
 * Keeps a WhatsNewStorageDTO in a named preference store under the Storage contract. Each member
 * forwards straight to one delegate, so reads, writes, clears and updates all act on the same
 * stored value.
 */
package ru.obletro.i_whats_new.repository

import unnamed.WhatsNewStorageDTO
import android.content.Context
import kotlinx.coroutines.flow.Flow
import unnamed.DataStorage as Storage
import unnamed.KClassSerializer as ReflectionSerializer
import unnamed.PreferenceStore
import unnamed.StorageValue as StoredValue

class WhatsNewStorage(
    context: Context
) : Storage<WhatsNewStorageDTO> {

    /**
     * The delegate gets a freshly built DTO as its default value and a serializer built from the
     * DTO class; the name and key fix where the value lives.
     */
    private val delegate = PreferenceStore(
        name = "whats_new_preferences",
        key = "whats_new_preferences_key",
        context = context,
        defaultValue = WhatsNewStorageDTO(),
        serializer = ReflectionSerializer(WhatsNewStorageDTO::class)
    )

    override suspend fun isSet(): Boolean = delegate.isSet()

    override suspend fun set(newValue: WhatsNewStorageDTO) {
        delegate.set(newValue)
    }

    override suspend fun clear() {
        delegate.clear()
    }

    override val asFlow: Flow<StoredValue<WhatsNewStorageDTO>> get() = delegate.asFlow

    override suspend fun update(updateAction: suspend (WhatsNewStorageDTO) -> WhatsNewStorageDTO) {
        delegate.update(updateAction)
    }
}
