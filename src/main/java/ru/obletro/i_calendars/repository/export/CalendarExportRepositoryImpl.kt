/*
 * Keeps, per flight, the id of the inserted calendar event and a suppression mark, both inside one
 * ExportedCalendarEventsDTO. Reads use the storage flow's first emission, and writes replace the
 * DTO through storage.update.
 */
package ru.obletro.i_calendars.repository.export

import kotlinx.coroutines.flow.firstOrNull

import unnamed.ExportedCalendarEventsDTO
import ru.obletro.i_calendars.storage.export_events.ExportedCalendarEventsStorage

class CalendarExportRepositoryImpl(
    private val storage: ExportedCalendarEventsStorage,
) : CalendarExportRepository {

    override suspend fun clearAll() {
        storage.update { ExportedCalendarEventsDTO() }
    }

    override suspend fun getInsertedEventId(flightId: Long): Long? {
        return storage.asFlow.firstOrNull()
            ?.value?.insertedEvents?.get(flightId.toString())
    }

    override suspend fun isFlightSuppressed(flightId: Long): Boolean {
        // Flight ids are kept as strings, so 42L is looked up as "42". A missing emission, value
        // or set gives false.
        return storage.asFlow.firstOrNull()
            ?.value?.suppressedFlightIds?.contains(flightId.toString()) ?: false
    }

    override suspend fun saveInsertedEvent(flightId: Long, eventId: Long) {
        storage.update { dto ->
            dto.copy(
                insertedEvents = (dto.insertedEvents + (flightId.toString() to eventId)).toMap(),
            )
        }
    }

    override suspend fun suppressFlight(flightId: Long) {
        // The event id is removed and the suppression mark is added in one update, so both changes
        // land in the same DTO.
        storage.update { dto ->
            // Drop any tracked event id for this flight.
            dto.copy(
                insertedEvents = (dto.insertedEvents - flightId.toString()).toMap(),
                suppressedFlightIds = (dto.suppressedFlightIds + flightId.toString()).toSet(),
            )
        }
    }
}
