/*
 * Returns the current export calendar from the first emission of the export-calendar use case.
 */
package ru.obletro.byair.domain.mediator.calendar

import kotlinx.coroutines.flow.firstOrNull
import ru.obletro.domain.calendar.ExportCalendarInfo
import ru.obletro.i_calendars.feature_request.GetExportCalendarInfoRequest
import ru.obletro.i_calendars.use_case.GetExportCalendarUseCase
import unnamed.RequestResult

class GetExportCalendarInfoRequestImpl(
	private val getExportCalendarUseCase: GetExportCalendarUseCase,
) : GetExportCalendarInfoRequest {

	override suspend fun invoke(): RequestResult<ExportCalendarInfo?> {
		// An emitted result, including an error, passes through unchanged. Only a flow that
		// completes without emitting becomes Success(null).
		return getExportCalendarUseCase().firstOrNull() ?: RequestResult.Success(null)
	}
}
