/*
 * Supplies the migration list for a Preferences DataStore. The list holds one
 * SharedPreferencesMigration that copies the SharedPreferences file named by storeName into the
 * store.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences

class SharedPreferencesMigrationProvider(
    private val preferencesName: PreferencesDataStoreHolder
) : (Context) -> List<DataMigration<Preferences>> {

    override fun invoke(context: Context): List<DataMigration<Preferences>> {
        // Built anew on each call, so each invocation gets its own migration.
        return listOf(SharedPreferencesMigration(context, preferencesName.storeName))
    }
}
