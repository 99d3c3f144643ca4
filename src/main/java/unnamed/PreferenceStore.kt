package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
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

    private val file: StoreFile = fileOf(context.applicationContext, name)

    private val preferenceKey = stringPreferencesKey(key)

    private fun read(preferences: Preferences): StorageValue<T> {
        val text = preferences[preferenceKey]
            ?: return StorageValue(defaultValue, isSet = false)
        return StorageValue(json.decodeFromString(serializer, text), isSet = true)
    }

    override val asFlow: Flow<StorageValue<T>>
        get() = flow {
            file.current()
            emitAll(file.state.filterNotNull().map { read(it.second) })
        }

    override suspend fun set(newValue: T) {
        file.edit { it[preferenceKey] = json.encodeToString(serializer, newValue) }
    }

    override suspend fun isSet(): Boolean = file.current().contains(preferenceKey)

    /**
     * Reads and writes in one edit, so concurrent updates do not overwrite each other.
     */
    override suspend fun update(updateAction: suspend (T) -> T) {
        file.edit { preferences ->
            val current = read(preferences).value
            preferences[preferenceKey] = json.encodeToString(serializer, updateAction(current))
        }
    }

    override suspend fun clear() {
        file.edit { it.remove(preferenceKey) }
    }

    private companion object {
        val json = Json { ignoreUnknownKeys = true }

        /**
         * One preferences file: DataStore allows one instance per file in a process. DataStore's own
         * data flow stamps a read that overlaps a write with the write's version and then drops that
         * write's update, so a collection started during a write could miss it for good; the file's
         * preferences are therefore kept here after each edit (numbered in DataStore's order, the
         * newest kept) and collections follow them.
         */
        class StoreFile(private val dataStore: DataStore<Preferences>) {
            private val edits = AtomicLong()

            val state = MutableStateFlow<Pair<Long, Preferences>?>(null)

            suspend fun current(): Preferences {
                state.value?.let { return it.second }
                state.compareAndSet(null, 0L to dataStore.data.first())
                return state.value!!.second
            }

            suspend fun edit(transform: suspend (MutablePreferences) -> Unit) {
                var number = 0L
                val edited = dataStore.edit {
                    number = edits.incrementAndGet()
                    transform(it)
                }
                state.update { old -> if (old == null || old.first < number) number to edited else old }
            }
        }

        val stores = HashMap<String, StoreFile>()

        fun fileOf(context: Context, name: String): StoreFile = synchronized(stores) {
            stores.getOrPut(name) {
                StoreFile(PreferenceDataStoreFactory.create { context.preferencesDataStoreFile(name) })
            }
        }
    }
}
