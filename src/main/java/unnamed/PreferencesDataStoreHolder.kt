/*
 * Owns a Preferences DataStore with the given file name, a corruption handler and migrations. A
 * blocking transact method applies a mutation through edit.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.runBlocking

class PreferencesDataStoreHolder(context: Context,
        val name: String
) {
        val isInTransaction: ThreadLocal<Boolean> = ThreadLocal()

        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
                name,
                ReplaceFileCorruptionHandler<Preferences>(CorruptionDataFactory(this@PreferencesDataStoreHolder, 1)),
                MigrationsProvider(this@PreferencesDataStoreHolder)
        )

        /**
         * This read creates the store through the delegate above. name is a constructor property,
         * so it is already set.
         */
        val store: DataStore<Preferences> = context.dataStore

        /**
         * Because of runBlocking, this returns only after edit has written the change, and the
         * calling thread waits until then.
         */
        fun transact(transform: Function1<in MutablePreferences, Unit>): Unit {
            runBlocking { store.edit { transform(it) } }
        }

}
