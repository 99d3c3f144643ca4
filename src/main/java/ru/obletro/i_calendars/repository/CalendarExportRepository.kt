/*
 * Declares suspending storage of the calendar event id exported for each flight, which flights are
 * suppressed, and a full reset.
 */
package ru.obletro.i_calendars.repository

interface CalendarExportRepository {
    suspend fun getInsertedEventId(flightId: Long): Long?
    suspend fun isFlightSuppressed(flightId: Long): Boolean
    suspend fun saveInsertedEvent(flightId: Long, eventId: Long)
    suspend fun suppressFlight(flightId: Long)
    suspend fun clearAll()
}
