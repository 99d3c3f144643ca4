/*
 * Uploads a user's calendar events to the server through CalendarsApi and reports how many batches
 * and events were sent, plus the last error. uploadEvents picks one of two paths based on the
 * isBatchUploadEnabled field. The batched path sends each source calendar's events in chunks of at
 * most 700, one request per chunk, and stops at the first chunk that still fails. The legacy path
 * merges the events of every non-crew batch into a single request. Both paths send their requests
 * through withRetry, which calls again once, after a 1 second pause, when the failure is a
 * NoInternetError or a server error status.
 */
package ru.obletro.i_calendars.repository.upload

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import ru.obletro.domain.calendar.ImportCalendarInfo
import ru.obletro.domain.calendar.UserCalendarEventInfo
import ru.obletro.domain.errors.ApiError
import ru.obletro.domain.errors.NoInternetError
import ru.obletro.i_calendars.api.CalendarsApi
import ru.obletro.i_calendars.api.request.UploadCalendarEventsRequest
import ru.obletro.i_calendars.api.request.UploadCalendarEventsV3RequestItem
import ru.obletro.i_calendars.use_case.GetUserCalendarEventsUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler

/**
 * Requests are wrapped with call, which this class gets from the RequestResultHandler it delegates
 * to.
 */
class CalendarUploadRepositoryImpl(
    requestResultHandler: RequestResultHandler,
    private val api: CalendarsApi,
) : CalendarUploadRepository, RequestResultHandler by requestResultHandler {

    /**
     * Starts false, which routes uploadEvents to the legacy path.
     */
    private var isBatchUploadEnabled: Boolean = false

    override suspend fun uploadEvents(batches: List<GetUserCalendarEventsUseCase.Result.Item>): CalendarUploadRepository.UploadOutcome {
        return if (isBatchUploadEnabled) uploadEventsBatched(batches) else uploadEventsLegacy(batches)
    }

    private suspend fun uploadEventsBatched(
        batches: List<GetUserCalendarEventsUseCase.Result.Item>,
    ): CalendarUploadRepository.UploadOutcome {
        var uploadedBatches = 0
        var uploadedEvents = 0
        var skippedCrewBatches = false

        for (batch in batches) {
            // A batch is counted only when it yields its first chunk, so a batch with no events
            // adds nothing to uploadedBatches and does not set skippedCrewBatches.
            var chunkStarted = false
            // Example: 1500 events give chunks of 700, 700 and 100, so three requests but only one
            // counted batch.
            for (chunk in batch.events.chunked(MaxEventsPerChunk)) {
                if (!chunkStarted) {
                    chunkStarted = true
                    uploadedBatches++
                    if (batch.source.purpose.isCrew()) {
                        skippedCrewBatches = true
                    }
                }
                // This is added before the request, so the events of a chunk that fails are still
                // included in the returned uploadedEvents.
                uploadedEvents += chunk.size
                // Each request carries one calendar: this batch's source info with only the
                // current chunk's events.
                val requestBody = UploadCalendarEventsRequest(
                    calendars = listOf(
                        toRequestCalendar(batch.source, chunk.map(::toRequestEvent))
                    )
                )
                val result = withRetry {
                    call { api.uploadCalendarEvents(requestBody) }
                }
                // Stop at the first chunk that still fails after retrying
                if (result is RequestResult.Failure) {
                    return CalendarUploadRepository.UploadOutcome(
                        uploadedBatches = uploadedBatches,
                        uploadedEvents = uploadedEvents,
                        skippedCrewBatches = skippedCrewBatches,
                        lastError = result.error,
                    )
                }
            }
        }

        // Reached only when every chunk of every batch succeeded.
        return CalendarUploadRepository.UploadOutcome(
            uploadedBatches = uploadedBatches,
            uploadedEvents = uploadedEvents,
            skippedCrewBatches = skippedCrewBatches,
            lastError = null,
        )
    }

    private suspend fun uploadEventsLegacy(
        batches: List<GetUserCalendarEventsUseCase.Result.Item>,
    ): CalendarUploadRepository.UploadOutcome {
        val events = ArrayList<UploadCalendarEventsV3RequestItem>()
        var uploadedBatches = 0
        // Crew calendars are not sent through the legacy upload
        batches.forEach { batch ->
            val mappedEvents = batch.events.map(::toV3RequestItem).toList()
            // Empty batches are also left out, so uploadedBatches counts only batches that
            // contribute events.
            if (!batch.source.purpose.isCrew() && mappedEvents.isNotEmpty()) {
                uploadedBatches++
                events.addAll(mappedEvents)
            }
        }

        // When nothing remains after filtering, returns an all-zero outcome without making any
        // network call.
        if (events.isEmpty()) {
            return CalendarUploadRepository.UploadOutcome(
                uploadedBatches = 0,
                uploadedEvents = 0,
                skippedCrewBatches = false,
                lastError = null,
            )
        }

        val result = withRetry {
            call { api.uploadEvents(events = events) }
        }

        // One request covers all the merged events, so uploadedEvents is their total whether or
        // not the request failed.
        return CalendarUploadRepository.UploadOutcome(
            uploadedBatches = uploadedBatches,
            uploadedEvents = events.size,
            skippedCrewBatches = false,
            lastError = if (result is RequestResult.Failure) result.error else null,
        )
    }

    // Repeats the block on transient failures with exponential backoff
    private suspend fun withRetry(
        block: suspend () -> RequestResult<Unit>,
    ): RequestResult<Unit> {
        // With MaxUploadAttempts at 2, the block runs at most twice. A retryable failure waits
        // 1000 ms and calls once more, and that second result is returned whatever it is. The
        // doubled delay would only be used if more attempts were allowed.
        var currentDelay = InitialBackoffMs
        var attempts = 1
        var result = block()

        while (result is RequestResult.Failure && attempts < MaxUploadAttempts && result.isRetryable()) {
            delay(currentDelay.milliseconds)
            currentDelay *= BackoffMultiplier
            attempts++
            result = block()
        }

        return result
    }

    /**
     * A missing connection is retried, as are API errors with a code of 500 or above (a 503 is
     * retried, a 404 is not). Any other error is returned as is.
     */
    private fun RequestResult.Failure.isRetryable(): Boolean {
        val failure = this
        return failure.error.let { error ->
            when (error) {
                is NoInternetError -> true
                is ApiError -> error.errorCode >= HttpServerErrorStatusThreshold
                else -> false
            }
        }
    }

    /**
     * Null title and description become empty strings; location and dates pass through unchanged.
     */
    private fun toV3RequestItem(info: UserCalendarEventInfo): UploadCalendarEventsV3RequestItem {
        return UploadCalendarEventsV3RequestItem(
            title = info.title.orEmpty(),
            description = info.description.orEmpty(),
            location = info.location,
            startDate = info.dateStart,
            endDate = info.dateEnd,
        )
    }

    private fun toRequestCalendar(
        info: ImportCalendarInfo,
        events: List<UploadCalendarEventsRequest.Calendar.Event>,
    ): UploadCalendarEventsRequest.Calendar {
        // type is left null when the purpose isNone, and airlineId is sent only for crew
        // calendars; otherwise it is null.
        return UploadCalendarEventsRequest.Calendar(
            clientCalendarId = info.clientCalendarId,
            title = info.lastKnownTitle,
            type = info.purpose.takeIf { it.isNone().not() }?.type,
            airlineId = info.airlineId?.takeIf { info.purpose.isCrew() },
            events = events,
        )
    }

    /**
     * Uses the same field mapping as toV3RequestItem, but builds the per-calendar event type used
     * by the batched path.
     */
    private fun toRequestEvent(info: UserCalendarEventInfo): UploadCalendarEventsRequest.Calendar.Event {
        return UploadCalendarEventsRequest.Calendar.Event(
            title = info.title.orEmpty(),
            description = info.description.orEmpty(),
            location = info.location,
            start = info.dateStart,
            end = info.dateEnd,
        )
    }

    private companion object {
        /**
         * The largest number of events sent in one batched request.
         */
        const val MaxEventsPerChunk = 700
        const val MaxUploadAttempts = 2
        const val InitialBackoffMs = 1_000L
        const val BackoffMultiplier = 2
        const val HttpServerErrorStatusThreshold = 500
    }
}
