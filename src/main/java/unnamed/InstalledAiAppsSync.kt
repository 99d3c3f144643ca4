/*
 * Loads installed apps and writes their preference ids to the analytics map under one key,
 * returning Loaded or Failure.
 */
package unnamed

import java.util.concurrent.CancellationException

class InstalledAiAppsSync internal constructor(
    private val preferences: AnalyticsHolder,
    private val installedAppsSource: AnalyticsEvents
) : InstrumentationUtils() {
    /**
     * Cancellation is rethrown so it still propagates, and any other error becomes Failure.
     */
    suspend fun sync() = try {
        val installed =
            installedAppsSource.load()
        // An empty list writes "none", and ids a and b write "a,b".
        preferences.analytics["installed_ai_apps"] = if (installed.isEmpty()) {
            "none"
        } else {
            installed.joinToString(",") { it.preferenceId }
        }
        Loaded(Unit)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        Failure(error)
    }
}
