/*
 * Reads key from the first emitted preferences snapshot, and returns -1L when there is no snapshot
 * or no value.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.firstOrNull

class PreferenceReadLambda(
    private val owner: PreferencesDataStoreHolder,
    private val key: Preferences.Key<Any>,
) {
    suspend operator fun invoke(): Any {
        return owner.dataStore.data.firstOrNull()?.get(key) ?: -1L
    }
}
