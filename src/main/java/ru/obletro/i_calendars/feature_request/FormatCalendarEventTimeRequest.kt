/*
 * Declares a suspending callable that turns one ZonedDateTime into a RequestResult of String.
 */
package ru.obletro.i_calendars.feature_request

import java.time.ZonedDateTime

import unnamed.RequestResult

interface FormatCalendarEventTimeRequest {
    suspend operator fun invoke(time: ZonedDateTime): RequestResult<String>
}
