/*
 * Declares a suspending upload contract for calendar event items, reporting counts and any
 * failure.
 */
package ru.obletro.i_calendars.repository.upload

import ru.obletro.i_calendars.use_case.GetUserCalendarEventsUseCase

interface CalendarUploadRepository {
    /**
     * Holds the result of one upload call, where a non-null error sits alongside the counts rather
     * than being thrown.
     */
    class UploadOutcome(
        val sourcesCount: Int,
        val eventsCount: Int,
        val hasCrewSources: Boolean,
        val error: Throwable?
    )

    suspend fun uploadEvents(batches: List<GetUserCalendarEventsUseCase.Result.Item>): UploadOutcome

}
