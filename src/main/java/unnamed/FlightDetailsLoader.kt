/*
 * Reads the stored user settings once and reduces their calendar-sync section to a flight-sync
 * flag plus optional export options. It returns null when settings or sync data are missing, or
 * when neither part is present.
 */
package unnamed

class FlightDetailsLoader(
    private val repository: UserPreferencesRepository,
) {
    suspend fun load(): FlaggedValue<CalendarExportInfo?>? {
        val userSettings = repository.store.getScope()
            .awaitFirstOrNull()
            ?.value
            ?: return null
        val calendarSync = userSettings.calendarSync ?: return null
        // True only when a flight section exists and reports itself enabled.
        val flight = calendarSync.flight?.takeIf { it.isEnabled() } != null
        val reminder = calendarSync.reminder
            ?.let {
                CalendarExportInfo(
                    autoAddEvents = it.autoAddEvents(),
                    forceFlightDetails = it.forceFlightDetails(),
                    addWeatherDetails = it.addWeatherDetails(),
                    addAirlineConnectionTime = it.addAirlineConnectionTime(),
                )
            }
        // For example, a disabled flight and no reminder give null, while an enabled flight alone
        // gives FlaggedValue(true, null).
        return if (flight || reminder != null) FlaggedValue(flight, reminder) else null
    }
}
