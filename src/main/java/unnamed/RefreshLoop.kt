package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.isActive

/**
 * Loads the details for [entryId] again and again while the collecting coroutine is active,
 * waiting [PollingIntervalMillis] between two passes.
 */
class RefreshLoop(
    private val network: NetworkStore,
    private val entryId: Long,
) {
    suspend fun run(collector: FlowCollector<Either<Exception, AircraftDetailsDto>>) {
        var isFirstRun = true

        // The loop ends at the next check after cancellation; the delay below also stops it by
        // throwing on cancellation.
        while (currentCoroutineContext().isActive) {
            // The first pass uses the initial load mode, every later pass the refresh mode
            val mode = if (isFirstRun) InitialLoad else Refresh

            val details = network.detailsSource.observeDetails(
                mode,
                { network.fetchDetailsFromNetwork(entryId) },
                { network.clearOutdatedLocalVersion(entryId) },
                { network.readLatestDetails(entryId) },
            )

            // emitAll suspends until the details flow completes, so the next pass starts only
            // after this one has finished.
            collector.emitAll(ActionFlow(WrappedFlow(0, details), {}, 0))

            // Cleared only after the first pass has completed, so every later pass uses Refresh.
            isFirstRun = false
            delay(PollingIntervalMillis)
        }
    }

    private companion object {
        /**
         * 300_000 ms is 5 minutes.
         */
        const val PollingIntervalMillis = 300_000L
    }
}
