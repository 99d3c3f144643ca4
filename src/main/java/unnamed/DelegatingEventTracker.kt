/*
 * Sends an event through the second handler's retry helper, giving it a data-source call plus a
 * config read and a config write that share one key, then wraps the result with 0. Every other
 * interface member is delegated to the two handlers.
 */
package unnamed

import java.util.Locale

class DelegatingEventTracker(
    private val primaryHandler: FlowCollector6,
    private val secondaryHandler: FlowPipeline,
    private val dataSource: FlightService,
    private val config: EventConfig
) : ObservableSource, FlowCollector6 by primaryHandler, FlowPipeline by secondaryHandler {

    suspend fun sendEvent(
        eventName: String,
        eventType: String,
        latitude: Double?,
        longitude: Double?,
        duration: Long?
    ) = WrappedFlow(
        0,
        secondaryHandler.runWithRetryAlt(
            DefaultFetchPolicy,
            { dataSource.fetchData(eventName, eventType, latitude, longitude, duration) },
            { config.read(joinSnakeCase(eventType, eventName)) },
            { response -> config.write(joinSnakeCase(eventType, eventName), response) }
        )
    )

    /**
     * Lowercases with Locale.ROOT so the key does not change with the device locale; sendEvent
     * passes the type first, so type "Screen" and name "Open" give "screen_open".
     */
    private fun joinSnakeCase(a: String, b: String): String =
        "${a.lowercase(Locale.ROOT)}_${b.lowercase(Locale.ROOT)}"
}
