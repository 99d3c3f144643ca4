/*
 * Presents an AuthTokenPreferencesDTO as a DataStorage by handing every call to a PreferenceStore
 * that keeps the whole DTO under one preferences name and key. Callers observe it through asFlow
 * and change it with set, update or clear; nothing here adds checks or transforms.
 */
package ru.obletro.i_auth.data.token

import android.content.Context
import kotlinx.coroutines.flow.Flow
import unnamed.DataStorage
import unnamed.KClassSerializer
import unnamed.PreferenceStore
import unnamed.StorageValue

class AuthTokenPreferencesStorage(context: Context) :
    DataStorage<AuthTokenPreferencesDTO> {
    /**
     * KClassSerializer for the DTO class is what the store is given to convert the object for
     * storage.
     */
    private val delegate = PreferenceStore(
        context = context,
        defaultValue = AuthTokenPreferencesDTO(token = ""),
        name = "auth_token_preferences",
        key = "auth_token_preferences_data",
        serializer = KClassSerializer(AuthTokenPreferencesDTO::class)
    )

    override val asFlow: Flow<StorageValue<AuthTokenPreferencesDTO>> get() {
        return delegate.asFlow
    }

    override suspend fun set(newValue: AuthTokenPreferencesDTO) {
        delegate.set(newValue = newValue)
    }

    override suspend fun isSet(): Boolean {
        return delegate.isSet()
    }

    /**
     * The DTO has only a read-only field, so updateAction must return a new DTO that replaces the
     * whole stored object.
     */
    override suspend fun update(updateAction: suspend (AuthTokenPreferencesDTO) -> AuthTokenPreferencesDTO) {
        delegate.update(updateAction)
    }

    override suspend fun clear() {
        delegate.clear()
    }
}
