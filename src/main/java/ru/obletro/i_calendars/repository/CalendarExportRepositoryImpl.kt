/*
 * Implements the export repository over one storage object. Reads take the first value its flow
 * emits; writes pass update a function that builds a new DTO copy from the current one. Flight ids
 * are stored as strings, so the Long must be converted the same way on every read and write.
 */
package ru.obletro.i_calendars.repository

import kotlinx.coroutines.flow.firstOrNull

import ru.obletro.i_calendars.storage.ExportedCalendarEventsDTO
import ru.obletro.i_calendars.storage.ExportedCalendarEventsStorage

class CalendarExportRepositoryImpl(
    private val storage: ExportedCalendarEventsStorage
) : CalendarExportRepository {

    override suspend fun getInsertedEventId(flightId: Long): Long? {
        // If the flow completes without emitting or holds a null value, the result is null.
        val currentState = storage.asFlow.firstOrNull()?.value
        return currentState?.insertedEvents?.get(flightId.toString())
    }

    override suspend fun isFlightSuppressed(flightId: Long): Boolean {
        return storage.asFlow.firstOrNull()?.value?.suppressedFlightIds?.contains(flightId.toString())
            ?: false
    }

    override suspend fun saveInsertedEvent(flightId: Long, eventId: Long) {
        // Adding the pair replaces any earlier id for that flight, so key "42" keeps only the
        // newest event id.
        storage.update { currentDTO ->
            currentDTO.copy(
                insertedEvents = (currentDTO.insertedEvents + (flightId.toString()
                    to eventId)).toMap()
            )
        }
    }

    override suspend fun suppressFlight(flightId: Long) {
        // Suppressing drops the flight's stored event id, so getInsertedEventId then returns null.
        // Adding to a set makes repeated calls harmless.
        storage.update { currentDTO ->
            currentDTO.copy(
                insertedEvents = (currentDTO.insertedEvents - flightId.toString()).toMap(),
                suppressedFlightIds = (currentDTO.suppressedFlightIds + flightId.toString()).toSet()
            )
        }
    }

    override suspend fun clearAll() {
        storage.update { ExportedCalendarEventsDTO() }
    }
}
