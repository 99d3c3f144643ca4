/*
 * Exports one flight into the user's chosen calendar, or updates the event already there, and
 * keeps a record of which event belongs to which flight. exportFlight is the entry point. It
 * resolves an identity, checks export permission and suppression, loads preferences, then calls
 * addFlight and marks the flight exported. addFlight first searches the calendar for matching
 * events. It checks suppression only when none are found, then updates or inserts the event and
 * stores the resulting event id through calendarGateway. Most failures are logged and reported as
 * success, so one bad flight does not fail the export chain.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Keeps no mutable state of its own: event rows live in database, while stored event ids and
 * suppression state live in calendarGateway.
 */
class AddFlightToUserCalendarUseCase(
    private val preferences: CalendarPreferences,
    private val flightRepository: FlightRepository3,
    private val exportKeyStore: ExportKeyStore,
    private val logger: DebugLogger,
    private val aiService: AiService,
    private val calendarGateway: CalendarExportRepository,
    private val database: FlightCalendarEventsRepository,
    private val identityResolver: IdentityResolver
) : BaseUseCase() {
    /**
     * Returns ErrorResult only when calendar is null; lookup failures, suppression and upsert
     * exceptions all still yield SuccessResult with the selected calendar.
     */
    suspend fun addFlight(
        calendar: CalendarExportInfo?,
        flight: CalendarFlightInfo,
        identity: FlightIdentityRule
    ): NetworkResult<CalendarExportInfo> {
        val selectedCalendar = calendar ?: run {
            logger.logInfo("AddFlightToUserCalendarUseCase no calendar added")
            return NetworkResult.ErrorResult(IllegalStateException("no selected calendar"))
        }

        // A failed lookup skips the flight rather than inserting blindly, which could create a
        // duplicate event.
        val lookupResult = findExistingEventIds(selectedCalendar.id, identity)
        if (lookupResult is NetworkResult.ErrorResult) {
            logger.logInfo(
                "AddFlightToUserCalendarUseCase. lookup failed, skipping flight. flightId=${identity.identifier()}"
            )
            return NetworkResult.SuccessResult(selectedCalendar)
        }
        val existingIds = (lookupResult as NetworkResult.SuccessResult).value

        logger.logInfo(
            "AddFlightToUserCalendarUseCase. current calendar id=${selectedCalendar.id}, existingEventIds=$existingIds, iata=${flight.flightIata}"
        )

        // The && short-circuits, so suppression is checked only when no matching events exist;
        // flights that already have events are always updated, whatever their suppression state.
        if (existingIds.isEmpty() && handleSuppression(identity)) {
            return NetworkResult.SuccessResult(selectedCalendar)
        }

        // Upsert exceptions are logged and swallowed, but CancellationException is rethrown so
        // coroutine cancellation still propagates.
        runCatching {
            updateOrInsertEvent(
                selectedFlight = flight,
                flightIdentity = identity,
                currentCalendar = selectedCalendar,
                existingEventIds = existingIds
            )
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            logger.logInfo("AddFlightToUserCalendarUseCase upsert error=$throwable")
        }

        return NetworkResult.SuccessResult(selectedCalendar)
    }

    private suspend fun handleSuppression(identity: FlightIdentityRule): Boolean {
        // For identity kinds a suppressed flag ends the export here; non-identity kinds were
        // already checked in exportFlight, so only the deleted-event check runs for them.
        if (identity.isIdentityKind() && isSuppressed(identity)) return true
        return suppressDeletedFlight(identity)
    }

    /**
     * A failed suppression lookup returns true, the same as suppressed, so errors skip the flight
     * instead of exporting it.
     */
    private suspend fun isSuppressed(identity: FlightIdentityRule): Boolean {
        val suppressed = calendarGateway.isFlightSuppressed(identity)
        if (suppressed is NetworkResult.ErrorResult) {
            logger.logInfo(
                "AddFlightToUserCalendarUseCase. suppression lookup failed, skipping flight. flightId=${identity.identifier()}, error=${suppressed.error}"
            )
            return true
        }
        if ((suppressed as NetworkResult.SuccessResult).value) {
            logger.logInfo("AddFlightToUserCalendarUseCase suppressed. flightId=${identity.identifier()}")
            return true
        }
        return false
    }

    /**
     * Runs only when the calendar holds no matching event. A stored event id at that point is read
     * as the user having deleted the event, so the flight is suppressed. A null id means nothing
     * was ever inserted, and false lets the insert go ahead.
     */
    private suspend fun suppressDeletedFlight(identity: FlightIdentityRule): Boolean {
        val existing = calendarGateway.getInsertedEventId(identity)
        if (existing is NetworkResult.ErrorResult) {
            logger.logInfo(
                "AddFlightToUserCalendarUseCase. inserted event lookup failed, skipping flight. flightId=${identity.identifier()}, error=${existing.error}"
            )
            return true
        }

        val inserted = (existing as NetworkResult.SuccessResult).value
        if (inserted == null) return false

        logger.logInfo(
            "AddFlightToUserCalendarUseCase. event was deleted by user. suppressing flightId=${identity.identifier()}"
        )
        calendarGateway.relocateExport(identity).logFailure("suppressFlight")
        return true
    }

    /**
     * An empty list inserts a new event. Otherwise every matching id is updated, duplicates
     * included. An update error stops without inserting, and zero affected rows triggers a
     * re-insert. For example, with ids [5, 9] where only 5 changes a row, updatedIds is [5] and 5
     * is stored.
     */
    private suspend fun updateOrInsertEvent(
        selectedFlight: CalendarFlightInfo,
        flightIdentity: FlightIdentityRule,
        currentCalendar: CalendarExportInfo,
        existingEventIds: List<Long>
    ) {
        val details = buildEventDetails(selectedFlight, flightIdentity)
        val eventIds = existingEventIds

        if (eventIds.isEmpty()) {
            insertEvent(
                calendarId = currentCalendar.id,
                details = details,
                identity = flightIdentity,
                isReinsert = false
            )
            return
        }
        if (eventIds.size > 1) {
            logger.logInfo(
                "AddFlightToUserCalendarUseCase. duplicates for tag=${flightIdentity.hashedId()}, eventIds=$eventIds"
            )
        }

        val updatedIds = updateExistingEvents(
            eventIds = eventIds,
            calendarId = currentCalendar.id,
            details = details
        ) ?: return

        if (updatedIds.isEmpty()) {
            logger.logInfo(
                "AddFlightToUserCalendarUseCase update failed (0 rows), re-inserting. uniqueId=${details.uniqueId}, eventIds=$eventIds"
            )
            insertEvent(currentCalendar.id, details, flightIdentity, isReinsert = true)
            return
        }

        // Only the first updated id is stored, so for duplicates the identity stays linked to one
        // event.
        calendarGateway.storeEventId(flightIdentity, updatedIds.first())
            .logFailure("saveInsertedEvent")
        logger.logInfo(
            "AddFlightToUserCalendarUseCase update ok. uniqueId=${details.uniqueId}, updatedEventIds=$updatedIds"
        )
    }

    private suspend fun buildEventDetails(
        selectedFlight: CalendarFlightInfo,
        flightIdentity: FlightIdentityRule
    ): FlightTimeInfo {
        val email = flightIdentity.emailAddress()
        val title = generateTitle(selectedFlight)
        val summary = buildSummary(selectedFlight)
        val flightId = flightIdentity.hashedId()

        // The comment is the summary, a blank line, then the hashed id; summary "S" and id "h"
        // give "S\n\nh".
        return FlightTimeInfo(
            email = email,
            title = title,
            comment = "$summary\n\n$flightId",
            departureInfo = selectedFlight.departureSummary,
            departureTime = selectedFlight.departure.dateTime,
            arrivalTime = selectedFlight.arrival.dateTime
        )
    }

    /**
     * Any generation failure gives an empty title instead of aborting the export; buildSummary
     * falls back to an empty string the same way.
     */
    private suspend fun generateTitle(selectedFlight: CalendarFlightInfo): String {
        return aiService
            .generate(AiPrompt(10, selectedFlight, PromptType.Title))
            .getOrDefault("")
    }

    private suspend fun buildSummary(selectedFlight: CalendarFlightInfo): String {
        return aiService
            .generate(
                AiPrompt(
                    10,
                    selectedFlight,
                    PromptType.Text
                )
            )
            .getOrDefault("")
    }

    private suspend fun findExistingEventIds(
        calendarId: Int,
        identity: FlightIdentityRule
    ): NetworkResult<List<Long>> {
        // These strings are only logged. buildRules is called again for the query, so the logged
        // steps and the queried rules come from separate calls.
        val stringSteps = identity.buildRules().map { step ->
            "${step.searchField()} ${step.matchType()} ${step.values()}"
        }

        logger.logInfo(
            "AddFlightToUserCalendarUseCase. findExistingEventIds calendarId=$calendarId, searchSteps=$stringSteps"
        )

        return database.findEventIds(calendarId, identity.buildRules()).also { result ->
            when (result) {
                is NetworkResult.ErrorResult -> logger.logInfo(
                    "AddFlightToUserCalendarUseCase. findExistingEventIds error=${result.error}"
                )

                is NetworkResult.SuccessResult -> logger.logInfo(
                    "AddFlightToUserCalendarUseCase. findExistingEventIds ok. existing event ids=${result.value}"
                )
            }
        }
    }

    private suspend fun insertEvent(
        calendarId: Int,
        details: FlightTimeInfo,
        identity: FlightIdentityRule,
        isReinsert: Boolean
    ) {
        val mode = if (isReinsert) "re-insert" else "insert"
        // On error nothing is stored, so a later run finds no stored id and treats the flight as
        // never inserted.
        val insertResult = database.insertEvent(calendarId, details)

        if (insertResult is NetworkResult.ErrorResult) {
            logger.logInfo(
                "AddFlightToUserCalendarUseCase $mode error. uniqueId=${details.uniqueId}, error=${insertResult.error}"
            )
            return
        }

        val insertedEventId = (insertResult as NetworkResult.SuccessResult).value
        // The stored id is what suppressDeletedFlight later reads to detect an event the user
        // deleted.
        calendarGateway.storeEventId(identity, insertedEventId).logFailure("saveInsertedEvent")
        logger.logInfo(
            "AddFlightToUserCalendarUseCase $mode ok. uniqueId=${details.uniqueId}, eventId=$insertedEventId, tag=${identity.hashedId()}"
        )
    }

    /**
     * Only logs the failure; the result is otherwise dropped, so storage errors never stop the
     * flow.
     */
    private fun NetworkResult<*>.logFailure(operation: String) {
        if (this is NetworkResult.ErrorResult) {
            logger.logInfo("AddFlightToUserCalendarUseCase $operation error=$error")
        }
    }

    suspend fun exportFlight(request: ExportRequest): NetworkResult<Unit> {
        logger.logMessage(
            "export start. flightId=${request.flight.id}, codeshareId=${request.flight.codeshareId}, iata=${request.flight.flightIata}, identity=${request.flight.identity}",
            "CalendarExport"
        )

        // A flight with no resolvable identity is skipped but reported as success, leaving the
        // calendar untouched.
        val identity = identityResolver.resolve(request.flight) ?: run {
            logger.logInfo(
                "AddFlightToUserCalendarUseCase no calendar identity, skipping. flightId=${request.flight.id}"
            )
            return NetworkResult.SuccessResult(Unit)
        }
        val exportKey = identity.identifier()
        logger.logMessage(
            "export keys. mode=${identity.kindName()}, exportKey=$exportKey, storedKeys=${identity.candidateIds()}",
            "CalendarExport"
        )

        // A failed permission read defaults to false and so also skips the export.
        val canExport = exportKeyStore.canExport().getOrDefault(false)
        if (!canExport) {
            logger.logInfo("AddFlightToUserCalendarUseCase cant add")
            return NetworkResult.SuccessResult(Unit)
        }

        // Identity kinds skip this check here, because handleSuppression checks them later, and
        // only when no matching event exists.
        if (!identity.isIdentityKind() && isSuppressed(identity)) {
            return NetworkResult.SuccessResult(Unit)
        }

        return preferences
            .load()
            .flatMap {
                // When export is disabled, check throws an IllegalStateException instead of
                // returning an ErrorResult.
                check(it.enableCalendarExport) { "calendar import is not enabled" }
                val selected = it.selectedCalendar
                addFlight(
                    calendar = selected,
                    flight = request.flight,
                    identity = identity
                )
            }
            .flatMap {
                // Only a calendar flagged pending marks the flight exported, and that call's
                // result becomes the final result.
                if (it.pending) flightRepository.markExported(request.flight.id)
                else NetworkResult.SuccessResult(Unit)
            }
    }

    // Returns null when an update failed, otherwise the ids of the events that were actually updated.
    private suspend fun updateExistingEvents(
        eventIds: List<Long>,
        calendarId: Int,
        details: FlightTimeInfo
    ): List<Long>? {
        val updatedIds = mutableListOf<Long>()

        // The return null inside forEach is a non-local return from the inline lambda and exits
        // the whole function. Updates already applied to earlier ids stay applied.
        eventIds.forEach { eventId ->
            val updateResult = database.updateEvent(eventId, calendarId, details)
            if (updateResult is NetworkResult.ErrorResult) {
                logger.logInfo(
                    "AddFlightToUserCalendarUseCase update error, skipping flight. uniqueId=${details.uniqueId}, eventId=$eventId, error=${updateResult.error}"
                )
                return null
            }

            // The value is read as a row count; ids whose update touched zero rows are left out,
            // so an all-zero pass returns an empty list.
            if (updateResult.getOrDefault(0) > 0) {
                updatedIds.add(eventId)
            }
        }

        return updatedIds
    }
}
