/*
 * Filters calendar-export flights by a remote flag: when it is on, only flights with an identity
 * are kept, one per identity id, otherwise the list is returned as is, and each call logs the
 * counts.
 */
package unnamed

class CalendarExportFlightsDeduplicator(
    private val remoteConfig: RemoteConfigHolder,
    private val logger: AsyncDebugLogger
) {

    suspend fun deduplicateFlights(flights: ArrayList<CalendarFlightInfo>): List<CalendarFlightInfo> {
        val isIdentityEnabled = isIdentityExportAvailable()
        var exportedList: List<CalendarFlightInfo> = flights
        if (isIdentityEnabled) {
            // distinctBy keeps the first flight per identity id, so identity ids A, A and null
            // give one exported flight.
            exportedList = flights.filter { it.identity != null }
                .distinctBy { it.identity?.id }
        }
        val totalSize = flights.size
        val exportedSize = exportedList.size
        // Flights without identity are gathered whatever the flag says, only to list their ids in
        // the log.
        val withoutIdentity = flights.filter { it.identity == null }
        
        logger.logMessage(message = "CalendarExportFlightsDeduplicator deduplicate. " +
                "isIdentityEnabled=$isIdentityEnabled, total=$totalSize, exported=$exportedSize, withoutIdentity=${withoutIdentity.map(
                    CalendarFlightInfo::id)}",
            tag = "CalendarExport"
        )
        return exportedList
    }

    suspend fun isIdentityExportAvailable(): Boolean {
        // The cast throws if flagSource is not a FlagValueStore; valueOrDefault(false) is the
        // fallback.
        return (remoteConfig.flagSource as FlagValueStore)
            .fetchFlag("calendar_identity_export_available")
            .valueOrDefault(false)
    }
}
