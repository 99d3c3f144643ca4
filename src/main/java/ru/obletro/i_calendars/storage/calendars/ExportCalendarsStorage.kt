/*
 * Keeps a single ExportCalendarsDTO in preferences by delegating every DataStorage member to one
 * PreferenceStore.
 */
package ru.obletro.i_calendars.storage.calendars

import android.content.Context
import unnamed.DataStorage
import unnamed.KClassSerializer
import unnamed.PreferenceStore

/**
 * The default value is an ExportCalendarsDTO whose calendar is null.
 */
class ExportCalendarsStorage(
    context: Context
) : DataStorage<ExportCalendarsDTO> by PreferenceStore(
    name = "export_calendars",
    key = "export_calendars_data",
    context = context,
    defaultValue = ExportCalendarsDTO(),
    serializer = KClassSerializer(ExportCalendarsDTO::class)
)
