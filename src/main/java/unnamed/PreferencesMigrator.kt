/*
 * Reports whether a gated preferences file holds any relevant keys. The file is opened lazily, on
 * the first check that passes the gate.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class PreferencesMigrator(
    private val context: Context,
    private val preferencesName: String,
    keys: Set<String>,
    private val gate: MultiSuspendLambda,
    private val scope: CollectBlock,
) {
    private val preferences = lazy {
        context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
    }

    // null means every key is taken into account
    private val keys = if (keys === ActiveRegistry.registry) null else keys.toMutableSet()

    suspend fun hasPreferences(ctx: Any?): Boolean {
        val isEnabled = gate.invoke(ctx)
        if (!isEnabled) return false
        return with(preferences.value) {
            // The local copy allows a smart cast. An empty key set always gives false.
            val keys = keys
            when {
                keys == null -> all.isNotEmpty()
                keys.isNotEmpty() -> keys.any(::contains)
                else -> false
            }
        }
    }
}
