/*
 * Passes an import calendar description unchanged to the repository's update and returns the
 * outcome through runApiResult.
 */
package ru.obletro.i_calendars.use_case

import ru.obletro.domain.calendar.ImportCalendarInfo
import ru.obletro.i_calendars.repository.calendar_import.ImportCalendarsRepository

import unnamed.ApiUseCase

class UpdateImportCalendarUseCase(private val repository: ImportCalendarsRepository) :
    ApiUseCase<ImportCalendarInfo, Unit>() {
    override suspend operator fun invoke(input: ImportCalendarInfo) = runApiResult {
        repository.update(input)
    }
}
