/*
 * Sends a fixed list of event items to the repository's API as one V3 upload request each time it
 * is invoked, so the whole call can be passed around as a suspend function value.
 */
package ru.obletro.i_calendars.repository.upload

import ru.obletro.i_calendars.api.request.UploadCalendarEventsV3Request
import ru.obletro.i_calendars.api.request.UploadCalendarEventsV3RequestItem

private class UploadEventsLegacyResult(
    repository: CalendarUploadRepositoryImpl,
    events: List<UploadCalendarEventsV3RequestItem>
) : suspend () -> Unit {
    private val repository = repository

    private val events = events

    override suspend operator fun invoke() {
        val request = UploadCalendarEventsV3Request(events = events)
        repository.api.uploadCalendarEventsV3(request = request)
    }
}
