/*
 * Records a name through the analytics holder's measurement object, then saves it in preferences,
 * returning OutcomeSuccess or OutcomeFailure instead of throwing.
 */
package unnamed

import java.util.concurrent.CancellationException

class AnalyticsTrackingAction(
    private val analyticsProvider: AnalyticsHolder,
    private val action: PrefsProvider
) : AbstractFlowOperator() {

    // Cancellation is passed on, any other failure is returned as a result
    suspend fun trackAndRun(name: NameHolder): Any {
        try {
            val firebaseAnalytics = analyticsProvider.analytics
            val measurement = firebaseAnalytics.a
            measurement.c(npl(measurement, name.name))
            // Preferences are written only after the measurement call returns, so a failure there
            // leaves the name unstored.
            val prefs = action.getPrefs()
            prefs.storeName(name.name)
            return OutcomeSuccess(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return OutcomeFailure(e)
        }
    }
}
