package ru.obletro.i_calendars.storage.migration

import android.content.Context
import unnamed.CalendarMigrationDTO
import unnamed.DataStorage
import unnamed.KClassSerializer
import unnamed.PreferenceStore

/**
 * Whether the legacy calendar sync settings were migrated, under preferences "calendar_migration",
 * key "calendar_migration_data".
 */
class CalendarMigrationStorage(
    context: Context
) : DataStorage<CalendarMigrationDTO> by PreferenceStore(
    name = "calendar_migration",
    key = "calendar_migration_data",
    context = context,
    defaultValue = CalendarMigrationDTO(),
    serializer = KClassSerializer(CalendarMigrationDTO::class)
)
