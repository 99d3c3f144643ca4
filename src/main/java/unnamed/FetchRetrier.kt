/*
 * Saves a progress value through the repository store, ignoring failures other than cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

class FetchRetrier(
    private val repository: WhatsNewPreferencesModule,
) {
    suspend operator fun invoke(progress: Int) {
        try {
            repository.store.save(FlightStatsProgress(progress))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // ignored
        }
    }
}
