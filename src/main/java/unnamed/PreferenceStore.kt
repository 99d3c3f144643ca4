package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Keeps one value as JSON under [key] in the preferences DataStore file [name]; reads give
 * [defaultValue] while nothing is stored.
 */
open class PreferenceStore<T>(
    name: String,
    key: String,
    context: Context,
    private val defaultValue: T,
    private val serializer: KSerializer<T>,
) : DataStorage<T> {

    private val dataStore: DataStore<Preferences> = dataStoreOf(context.applicationContext, name)

    private val preferenceKey = stringPreferencesKey(key)

    private fun read(preferences: Preferences): StorageValue<T> {
        val text = preferences[preferenceKey]
            ?: return StorageValue(defaultValue, isSet = false)
        return StorageValue(json.decodeFromString(serializer, text), isSet = true)
    }

    override val asFlow: Flow<StorageValue<T>>
        get() = dataStore.data.map(::read)

    override suspend fun set(newValue: T) {
        dataStore.edit { it[preferenceKey] = json.encodeToString(serializer, newValue) }
    }

    override suspend fun isSet(): Boolean = dataStore.data.first().contains(preferenceKey)

    /**
     * Reads and writes in one edit, so concurrent updates do not overwrite each other.
     */
    override suspend fun update(updateAction: suspend (T) -> T) {
        dataStore.edit { preferences ->
            val current = read(preferences).value
            preferences[preferenceKey] = json.encodeToString(serializer, updateAction(current))
        }
    }

    override suspend fun clear() {
        dataStore.edit { it.remove(preferenceKey) }
    }

    private companion object {
        val json = Json { ignoreUnknownKeys = true }

        /**
         * DataStore allows one instance per file in a process, so the instances are kept by file
         * (a context whose files lie elsewhere gets its own).
         */
        val stores = HashMap<java.io.File, DataStore<Preferences>>()

        fun dataStoreOf(context: Context, name: String): DataStore<Preferences> = synchronized(stores) {
            val file = context.preferencesDataStoreFile(name)
            stores.getOrPut(file) { PreferenceDataStoreFactory.create { file } }
        }
    }
}
