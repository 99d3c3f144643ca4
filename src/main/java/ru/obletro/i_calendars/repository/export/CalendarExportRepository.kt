package ru.obletro.i_calendars.repository.export

interface CalendarExportRepository {

    /**
     * Drops both tracked event ids and suppression marks.
     */
    suspend fun clearAll()

    /**
     * Null when no event id is tracked for the flight.
     */
    suspend fun getInsertedEventId(flightId: Long): Long?

    /**
     * Returns true if the flight was marked by [suppressFlight].
     */
    suspend fun isFlightSuppressed(flightId: Long): Boolean

    suspend fun saveInsertedEvent(flightId: Long, eventId: Long)

    /**
     * Marks the flight as suppressed and drops its tracked event id,
     * without touching the calendar itself.
     */
    suspend fun suppressFlight(flightId: Long)
}
