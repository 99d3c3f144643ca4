/*
 * Runs when the user logs out and clears the four calendar storages: imported calendars, exported
 * calendars, migration state and import throttle state. The calls run one after another in that
 * order.
 */
package ru.obletro.i_calendars

import ru.obletro.i_calendars.storage.calendars.ExportCalendarsStorage
import ru.obletro.i_calendars.storage.calendars.ImportCalendarsStorage
import ru.obletro.i_calendars.storage.migration.CalendarMigrationStorage
import ru.obletro.i_calendars.storage.throttle.CalendarImportThrottleStorage

import unnamed.UserLogoutListener
import unnamed.safeExecute as suspendRunCatching

internal class CalendarsLogoutListener(
    private val importCalendarsStorage: ImportCalendarsStorage,
    private val exportCalendarsStorage: ExportCalendarsStorage,
    private val migrationStorage: CalendarMigrationStorage,
    private val throttleStorage: CalendarImportThrottleStorage
) : UserLogoutListener {

    // Each storage is cleared on its own; a failure in one does not stop the rest.
    override suspend fun invoke() {
        suspendRunCatching { importCalendarsStorage.clear() }
        suspendRunCatching { exportCalendarsStorage.clear() }
        suspendRunCatching { migrationStorage.clear() }
        // Throttle state is cleared as well, so a later session does not start with the previous
        // import limits.
        suspendRunCatching { throttleStorage.clear() }
    }
}
