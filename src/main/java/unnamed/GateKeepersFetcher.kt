/*
 * Takes gatekeeper JSON from GateKeepersManager and, when it holds any keys, parses it for
 * applicationId. It then caches its text in shared preferences under gateKeepersKey and records
 * lastLoadTime. On both paths it then resets the manager and clears the loading flag.
 */
package unnamed

import android.content.Context
import org.json.JSONObject

class GateKeepersFetcher(
    private val context: Context,
    private val applicationId: String,
    private val gateKeepersKey: String
) : Runnable {

    override fun run() {
        val fetchedAppGateKeepersJSON: JSONObject = GateKeepersManager.readJson()

        // An empty object skips parsing, caching and the timestamp, so lastLoadTime keeps its
        // earlier value.
        if (fetchedAppGateKeepersJSON.length() != 0) {
            GateKeepersManager.parseAppGateKeepersFromJSON(applicationId, fetchedAppGateKeepersJSON)

            // Mode 0 is Context.MODE_PRIVATE.
            context.getSharedPreferences(
                "com.facebook.internal.preferences.APP_GATEKEEPERS",
                0
            ).edit()
                .putString(gateKeepersKey, fetchedAppGateKeepersJSON.toString())
                .apply()

            GateKeepersManager.lastLoadTime = System.currentTimeMillis()
        }

        GateKeepersManager.reset()
        GateKeepersManager.loading.set(false)
    }
}
