/*
 * When remote config fails, logs the error and falls back to default settings.
 */
package unnamed

class RemoteConfigFailureListener(private val provider: RemoteConfigProvider) : el7 {
    override fun onFailure(it: java.lang.Exception) {
        provider.logger.logError("init FirebaseRemoteConfigProvider settings error=$it")
        // Applied after logging, so the config always ends up with defaults.
        provider.initializer.applyDefaults()
    }
}
