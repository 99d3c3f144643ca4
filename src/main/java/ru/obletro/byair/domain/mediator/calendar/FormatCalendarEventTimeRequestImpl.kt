/*
 * Formats a calendar event time as the date in the EEEdMMMyyyy display format, then a comma and a
 * space, then the formatter's time text. Any failure other than cancellation becomes
 * RequestResult.Error.
 */
package ru.obletro.byair.domain.mediator.calendar

import java.time.ZonedDateTime
import java.util.concurrent.CancellationException
import ru.obletro.i_calendars.feature_request.FormatCalendarEventTimeRequest
import unnamed.DisplayFormatter
import unnamed.RequestResult

class FormatCalendarEventTimeRequestImpl(
	private val formatter: DisplayFormatter,
) : FormatCalendarEventTimeRequest {

	override suspend operator fun invoke(time: ZonedDateTime): RequestResult<String> {
		return try {
			RequestResult.Success(
				"${formatter.format(DisplayFormatter.DateFormat.EEEdMMMyyyy, time.toLocalDate())}, ${
						formatter.formatTime(
							time
						)
					}"
			)
		} catch (e: CancellationException) {
			// Rethrown so coroutine cancellation propagates instead of being wrapped in an Error
			// result.
			throw e
		} catch (e: Throwable) {
			RequestResult.Error(e)
		}
	}
}
