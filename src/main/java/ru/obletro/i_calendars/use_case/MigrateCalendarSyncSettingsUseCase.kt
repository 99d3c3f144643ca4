/*
 * Moves legacy calendar sync settings into the export and import calendar repositories once,
 * guarded by a persisted migrated flag. invoke checks the flag, then copies the legacy export
 * calendar and, when legacy import was enabled, saves every user calendar as an import source. The
 * flag is set when there are no legacy settings or when both steps finish, so later calls return
 * success at once.
 */
package ru.obletro.i_calendars.use_case

import kotlinx.coroutines.flow.firstOrNull

import ru.obletro.domain.calendar.ImportCalendarInfo
import ru.obletro.domain.calendar.UserCalendarInfo
import ru.obletro.i_calendars.feature_request.GetLegacyCalendarSyncRequest
import ru.obletro.i_calendars.repository.calendar_import.ImportCalendarsRepository
import ru.obletro.i_calendars.repository.export.ExportCalendarsRepository
import ru.obletro.i_calendars.storage.migration.CalendarMigrationStorage

import unnamed.AppLogger
import unnamed.NoInputUseCase
import unnamed.RequestResult
import unnamed.getOrDefault
import unnamed.success

class MigrateCalendarSyncSettingsUseCase(
    private val getLegacyCalendarSyncRequest: GetLegacyCalendarSyncRequest,
    private val getUserCalendarsUseCase: GetUserCalendarsUseCase,
    private val importCalendarsRepository: ImportCalendarsRepository,
    private val exportCalendarsRepository: ExportCalendarsRepository,
    private val migrationStorage: CalendarMigrationStorage,
    private val logger: AppLogger
) : NoInputUseCase<RequestResult<Unit>>() {

    override suspend operator fun invoke(): RequestResult<Unit> {
        // A missing storage value or a null flag counts as not yet migrated.
        val already = migrationStorage.asFlow.firstOrNull()?.value?.migrated == true
        if (already) return RequestResult.success(Unit)

        val legacy = getLegacyCalendarSyncRequest()
        // With no legacy settings there is nothing to copy, so the flag is set straight away.
        if (legacy != null) {
            migrateExportCalendar(legacy)
            // A failed calendar query returns before the flag is set, so the next run retries.
            if (!migrateImportCalendars(legacy)) return RequestResult.failure(IllegalStateException("User calendars query failed"))
        }

        migrationStorage.update { it.copy(migrated = true) }
        logger.log("MigrateCalendarSyncSettingsUseCase done")
        return RequestResult.success(Unit)
    }

    private suspend fun migrateExportCalendar(legacy: GetLegacyCalendarSyncRequest.Result) {
        val exportCal = legacy.exportCalendar ?: return
        // An export calendar that is already set is kept, so the legacy one never overwrites it.
        if (exportCalendarsRepository.get() != null) return
        exportCalendarsRepository.set(exportCal)
    }

    // False only when the calendar query fails.
    private suspend fun migrateImportCalendars(legacy: GetLegacyCalendarSyncRequest.Result): Boolean {
        // Import disabled in the legacy settings needs no query and counts as success.
        if (!legacy.importEnabled) return true

        val calendars = getUserCalendarsUseCase(GetUserCalendarsUseCase.Params())
            .getOrDefault(null) ?: return false

        // An empty calendar list saves nothing and still returns true, so the flag gets set.
        calendars.forEach { userCal ->
            importCalendarsRepository.save(userCal.toImportSource())
        }
        return true
    }

    /**
     * Converts the numeric id to a string and marks the source Active with Purpose None, leaving
     * three fields null.
     */
    private fun UserCalendarInfo.toImportSource(): ImportCalendarInfo =
        ImportCalendarInfo(
            id.toString(),
            displayName,
            color,
            accountName,
            providerGroup,
            ImportCalendarInfo.Purpose.None,
            null,
            null,
            null,
            ImportCalendarInfo.Status.Active
        )
}
