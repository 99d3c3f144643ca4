/*
 * Builds, for each writable calendar the request selects, a calendar event item that carries its
 * mapped events, its raw event count and the outcome of any attempt to enable sync. When a
 * calendar has no events, its user calendar record is looked up from a map that is loaded at most
 * once per call, and enabling sync may reset the scheduler's throttle. Any error except
 * cancellation becomes a failure result.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

class GetUserCalendarEventsUseCase(
    private val repository: CalendarEventsRepository,
    private val eventSource: ItemsFetcher,
    private val syncScheduler: StateMachine,
    private val logger: DebugLogger
) : AbstractFlowOperator() {
    private val flightNumberRegex = "([A-Z][\\d]|[\\d][A-Z]|[A-Z]{2})(\\s{0,})(\\d{1,})".toRegex()
    private val numberRegex = "(?:^|\\s)(\\d{2,4})(?:\\s|$)".toRegex()
    private val tripRegex = "^Trip:\\s+\\w+".toRegex()
    private val reportHeaderRegex = "Report |Duty |Block |Credit |Layover ".toRegex()

    /**
     * Returns the repository's result unchanged. The throttle is reset only when enabling succeeds
     * and sync was off before, so enabled=true with wasSyncDisabled=false logs
     * throttleReset=false.
     */
    suspend fun enableCalendarSync(id: Int, wasSyncDisabled: Boolean): Boolean {
        return repository.enableCalendarSync(id).also {
            val throttleChanged = it && wasSyncDisabled
            if (throttleChanged) syncScheduler.resetThrottle()
            logger.logInfo(
                "GetUserCalendarEventsUseCase enableCalendarSync id=" + id + " enabled=" + it +
                    " wasSyncDisabled=" + wasSyncDisabled + " throttleReset=" + throttleChanged
            )
        }
    }

    suspend fun loadCalendarEvents(request: CalendarEventsRequest): Any {
        return try {
            // Non-writable calendars are dropped before the filter, so a SingleCalendar id that
            // matches only a non-writable calendar gives an empty item list.
            val writableCalendars = eventSource.fetchAll()
                .filter { it.isWritable() }

            val calendars = when (val filter = request.getCalendarFilter()) {
                is AllCalendars -> writableCalendars
                is SingleCalendar -> writableCalendars.filter { it.getId() == filter.getCalendarId() }
            }

            // Loaded only once, and only when a calendar without events has to be checked
            var userCalendarsById: Map<Int, UserCalendarInfo>? = null

            val eventItems = calendars.map { calendarInfo ->
                val storedCalendarId = calendarInfo.getId().toIntOrNull()
                // An id that does not parse as Int gets an empty FlightEvent with count 0. With a
                // null id there is no lookup and no sync attempt, so the item reports false for
                // both flags.
                val flightEvents = if (storedCalendarId == null) {
                    logger.logInfo("GetUserCalendarEventsUseCase invalid calendarId=" + calendarInfo.getId())
                    FlightEvent(0, emptyFlow())
                } else {
                    repository.mapCalendarEvent(
                        storedCalendarId,
                        request.getStart(),
                        request.getEnd(),
                        calendarInfo.getName()
                    )
                }

                // Emptiness comes from the reported count, not from collecting the flow.
                val hasNoEvents = flightEvents.getCount() == 0
                val events = flightEvents.getEvents().map { event -> CalendarEvent(event, calendarInfo) }

                val userCalendar = if (hasNoEvents && storedCalendarId != null) {
                    // The first empty calendar with a valid id loads and caches the map, and later
                    // ones reuse it. If two records share an id, associateBy keeps the last one.
                    val byId = userCalendarsById
                        ?: repository.getUserCalendars()
                            .associateBy { it.getCalendarId() }
                            .also { userCalendarsById = it }
                    byId[storedCalendarId]
                } else {
                    null
                }

                // This is false when the calendar has no matching user record, even if sync is
                // off.
                val wasSyncDisabled = hasNoEvents && userCalendar != null && !userCalendar.isSyncEnabled()
                // An empty calendar may just not be synced yet: try to enable sync for it
                val syncEnabled = if (hasNoEvents && storedCalendarId != null) {
                    // Every empty calendar with a valid id is enabled, including ones whose sync
                    // is already on.
                    enableCalendarSync(storedCalendarId, wasSyncDisabled)
                } else {
                    false
                }

                logger.logInfo(
                    "GetUserCalendarEventsUseCase source=" + calendarInfo.getId() +
                        " rawEventsCount=" + flightEvents.getCount() +
                        " isSyncEnabled=" + userCalendar?.isSyncEnabled() +
                        " isPrimary=" + userCalendar?.isPrimary() +
                        " ownerAccount=" + userCalendar?.getOwnerAccount()
                )
                CalendarEventsItem(calendarInfo, events, wasSyncDisabled, syncEnabled, flightEvents.getCount())
            }

            SuccessResult(ItemsSource(eventItems))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels instead of returning
            // FailureResult.
            throw e
        } catch (e: Throwable) {
            FailureResult(e)
        }
    }
}
