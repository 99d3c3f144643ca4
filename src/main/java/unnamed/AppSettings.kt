package unnamed

import org.json.JSONArray
import java.util.EnumSet
import java.util.HashMap

/**
 * Cached app-specific settings such as Smart Login options and dialog configurations.
 */
class AppSettings internal constructor(
    val nuxEnabled: Boolean,
    nuxContent: String,
    val dialogConfigVersion: Int,
    val smartLoginOptions: EnumSet<SmartLoginOption>,
    val dialogConfigurations: HashMap<String, Map<String, DialogFeatureConfig>>,
    val smartLoginEnabled: Boolean,
    val errorClassification: ErrorClassification,
    smartLoginBookmarkIconURL: String,
    smartLoginMenuIconURL: String,
    val implicitLoggingEnabled: Boolean,
    val sessionLoggingEnabled: Boolean,
    val dataProcessingRules: JSONArray?,
    val sdkUpdateMessage: String,
    val appName: String?,
    val appVersion: String?,
    val packageName: String?,
    val ignoredEvents: JSONArray?,
    val blockedEvents: JSONArray?,
    featureConfigurations: HashMap<String, Map<String, DialogFeatureConfig>>?,
    val samplingRules: JSONArray?,
    val sensitiveParams: JSONArray?,
    val exclusionRules: JSONArray?,
) {
    /**
     * Represents an app's configuration for the Native
     * Dialog.
     */

    class DialogFeatureConfig(
        val dialogName: String,
        val url: String
    )

    /**
     * Lookups go through cached settings only; no fetch is started here.
     */
    companion object {
        /**
         * Get the dialog config for the given key
         * @param applicationId applicationID
         * @param actionName name of the action
         * @param featureName name of the feature
         * @return the dialog config, or null if not yet fetched.
         */
        @JvmStatic
        fun getDialogFeatureConfig(
            applicationId: String,
            actionName: String,
            featureName: String,
        ): DialogFeatureConfig? {
            // Empty action or feature names return null without touching the cache.
            if (actionName.isNotEmpty() && featureName.isNotEmpty()) {
                // Null here means settings for this application id are not cached yet.
                val settings = AppSettingsManager.getAppSettingsWithoutQuery(applicationId)
                if (settings != null) {
                    // Two-level lookup: action name first, then feature name inside that action's
                    // map.
                    val featureMap = settings.dialogConfigurations[actionName]
                    if (featureMap != null) {
                        // May still be null when the action exists but the feature does not.
                        return featureMap[featureName]
                    }
                }
            }
            // Single exit for every miss, so callers cannot tell an empty name from an unfetched
            // or unknown config.
            return null
        }

    }
}
