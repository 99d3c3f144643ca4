/*
 * Presents one string preference as a DataStorage by handing every operation to a
 * PreferenceStringStorage tied to a fixed preferences file and key. Callers read through asFlow
 * and write through set, update or clear, and this class adds no logic of its own.
 */
package ru.obletro.i_auth.data.device_id

import android.content.Context
import kotlinx.coroutines.flow.Flow
import unnamed.DataStorage
import unnamed.PreferenceStringStorage
import unnamed.StorageValue

class DeviceIdPrefsStorage(context: Context) : DataStorage<String> {

    /**
     * Built once per instance, so every member below works on this same delegate.
     */
    private val delegate = PreferenceStringStorage(
        context = context,
        prefsName = PREFS_NAME,
        keyName = KEY_DEVICE_ID,
        defaultValue = ""
    )

    /**
     * The getter reads the delegate's flow on each access instead of storing it.
     */
    override val asFlow: Flow<StorageValue<String>> get() {
        return delegate.asFlow
    }

    override suspend fun set(newValue: String) {
        delegate.set(newValue)
    }

    override suspend fun isSet(): Boolean {
        return delegate.isSet()
    }

    override suspend fun update(updateAction: suspend (String) -> String) {
        delegate.update(updateAction)
    }

    override suspend fun clear() {
        delegate.clear()
    }

    companion object {
        private const val PREFS_NAME = "prefs_device_id_local"
        private const val KEY_DEVICE_ID = "key_device_id_local"
    }
}
