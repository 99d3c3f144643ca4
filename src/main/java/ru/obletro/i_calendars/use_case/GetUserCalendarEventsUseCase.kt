/*
 * Loads events for each active imported calendar source, keeps only those that look like flights,
 * and flags sources whose device calendar has sync turned off. invoke narrows sources by the
 * requested type and queries events for each one with a numeric calendar id. It runs every event
 * through matchesEvent and fetches calendar metadata only when a source returned no raw events,
 * caching it in a local map across sources. Cancellation is rethrown, and any other throwable
 * becomes a Failure.
 */
package ru.obletro.i_calendars.use_case

import java.util.Calendar
import java.util.concurrent.CancellationException

import kotlin.text.Regex

import ru.obletro.domain.calendar.ImportCalendarInfo
import ru.obletro.domain.calendar.UserCalendarEventInfo
import ru.obletro.domain.calendar.UserCalendarInfo
import ru.obletro.i_calendars.repository.calendar_import.ImportCalendarsRepository
import ru.obletro.i_calendars.repository.user_calendars.UserCalendarsRepository

import unnamed.AppLogger
import unnamed.RequestResult
import unnamed.ApiUseCase

class GetUserCalendarEventsUseCase(
    private val userCalendarsRepository: UserCalendarsRepository,
    private val importCalendarsRepository: ImportCalendarsRepository,
    private val logger: AppLogger,
) : ApiUseCase<GetUserCalendarEventsUseCase.Params, RequestResult<GetUserCalendarEventsUseCase.Result>>() {

    /**
     * A two-character designator with at least one letter, optional spaces, then digits, found
     * anywhere in the text: "SU 1234" matches via [A-Z]{2}, and "U6123" matches as "U6" plus
     * "123".
     */
    private val flightIataRegex = Regex("([A-Z][\\d]|[\\d][A-Z]|[A-Z]{2})(\\s{0,})(\\d{1,})")
    /**
     * A 2 to 4 digit number bounded by whitespace or the text edges: "Flight 1234 to" matches, but
     * "12345" does not, because a fifth digit breaks the trailing boundary.
     */
    private val bareFlightNumberRegex = Regex("(?:^|\\s)(\\d{2,4})(?:\\s|$)")
    private val crewTripLocationRegex = Regex("^Trip:\\s+\\w+")
    /**
     * Case-sensitive, and each keyword needs its trailing space, so "Duty" at the very end of a
     * description does not match.
     */
    private val crewKeywordRegex = Regex("Report |Duty |Block |Credit |Layover ")

    override suspend operator fun invoke(input: Params): RequestResult<Result> {
        return try {
            // Inactive sources are dropped before the source type is considered, so ById on an
            // inactive source yields no items.
            val sources = importCalendarsRepository.getAll().filter { it.isActive }

            // Calendar metadata is loaded at most once and shared between sources.
            var calendarsById: Map<Int, UserCalendarInfo>? = null

            RequestResult.Success(
                Result(
                    items = sources
                        .filter {
                            // ById compares the string id exactly, and an unmatched id gives an
                            // empty item list.
                            when (val sourceType = input.sourceType) {
                                is Params.SourceType.Active -> true
                                is Params.SourceType.ById -> it.clientCalendarId == sourceType.clientCalendarId
                            }
                        }
                        .map { source ->
                            val calendarId = source.clientCalendarId.toIntOrNull()

                            // A non-numeric id is treated as zero events, and a null calendarId
                            // also skips the metadata lookup, so such a source is never flagged as
                            // sync-disabled.
                            val queryResult = if (calendarId == null) {
                                logger.log(
                                    "GetUserCalendarEventsUseCase invalid calendarId=${source.clientCalendarId}",
                                )
                                UserCalendarsRepository.CalendarEventsQueryResult(
                                    totalCount = 0,
                                    events = emptySequence<UserCalendarEventInfo>(),
                                )
                            } else {
                                userCalendarsRepository.getCalendarEvents(
                                    calendarId = calendarId,
                                    dateStartMs = input.dateStartMs,
                                    dateEndMs = input.dateEndMs,
                                    calendarEmail = source.accountName,
                                )
                            }

                            // Sequence.filter is lazy, so matchesEvent runs only when the caller
                            // iterates the item's events.
                            val filteredEvents = queryResult.events
                                .filter { event -> matchesEvent(event, source) }

                            // Calendar metadata is only needed when no raw events were found.
                            val calendarInfo = if (queryResult.totalCount == 0 && calendarId != null) {
                                // The first source with zero raw events triggers getCalendars,
                                // later ones reuse the map, and an id absent from it yields null.
                                val calendars = calendarsById
                                    ?: userCalendarsRepository.getCalendars()
                                        .associateBy { it.id }
                                        .also { calendarsById = it }
                                calendars[calendarId]
                            } else {
                                null
                            }

                            // totalCount counts raw events before filtering, so a source whose
                            // events all fail matchesEvent is not flagged.
                            val syncDisabled = queryResult.totalCount == 0 && calendarInfo != null && !calendarInfo.isSyncEnabled

                            logger.log(
                                "GetUserCalendarEventsUseCase source=${source.clientCalendarId}" +
                                    " rawEventsCount=${queryResult.totalCount}" +
                                    " isSyncEnabled=${calendarInfo?.isSyncEnabled}" +
                                    " isPrimary=${calendarInfo?.isPrimary}" +
                                    " ownerAccount=${calendarInfo?.ownerAccount}",
                            )

                            Result.Item(
                                source = source,
                                events = filteredEvents,
                                syncDisabled = syncDisabled,
                            )
                        }
                )
            )
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the generic Throwable handler
            // below.
            throw e
        } catch (e: Throwable) {
            RequestResult.Failure(e)
        }
    }

    /**
     * Null title, description or location become empty strings. The flight-designator check
     * applies to every source, and the looser crew checks only to crew sources with an airline id.
     */
    private fun matchesEvent(event: UserCalendarEventInfo, source: ImportCalendarInfo): Boolean {
        val title = event.title.orEmpty()
        val description = event.description.orEmpty()
        val location = event.location.orEmpty()

        if (flightIataRegex.containsMatchIn(title) || flightIataRegex.containsMatchIn(description)) {
            return true
        }

        val isCrewSource = source.purpose.isCrew && source.airlineId != null

        if (isCrewSource) {
            return bareFlightNumberRegex.containsMatchIn(title)
                || bareFlightNumberRegex.containsMatchIn(description)
                || crewTripLocationRegex.containsMatchIn(location)
                || crewKeywordRegex.containsMatchIn(description)
        }

        return false
    }

    /**
     * Defaults cover 90 days back to one year ahead of construction time. With the default lenient
     * Calendar, a negative day of year such as 30 - 90 rolls into the previous year.
     */
    class Params(
        val sourceType: SourceType,
        val dateStartMs: Long = Calendar
            .getInstance()
            .apply {
                set(Calendar.DAY_OF_YEAR, get(Calendar.DAY_OF_YEAR) - 90)
            }
            .timeInMillis,
        val dateEndMs: Long = Calendar
            .getInstance()
            .apply {
                set(Calendar.YEAR, get(Calendar.YEAR) + 1)
            }
            .timeInMillis,
    ) {
        sealed interface SourceType {
            class Active : SourceType
            class ById(val clientCalendarId: String) : SourceType
        }
    }

    class Result(
        val items: List<Item>,
    ) {
        class Item(
            val source: ImportCalendarInfo,
            val events: Sequence<UserCalendarEventInfo>,
            val syncDisabled: Boolean,
        )
    }
}
