/*
 * Keeps a single ImportCalendarsDTO in preferences, using the same delegation as the export
 * storage with its own name and key.
 */
package ru.obletro.i_calendars.storage.calendars

import android.content.Context
import unnamed.DataStorage
import unnamed.ImportCalendarsDto as ImportCalendarsDTO
import unnamed.KClassSerializer
import unnamed.PreferenceStore

/**
 * ImportCalendarsDTO is an alias of the imported ImportCalendarsDto, so that class serves as both
 * the default and the serializer target.
 */
class ImportCalendarsStorage(
    context: Context
) : DataStorage<ImportCalendarsDTO> by PreferenceStore(
    name = "import_calendars",
    key = "import_calendars_data",
    context = context,
    defaultValue = ImportCalendarsDTO(),
    serializer = KClassSerializer(ImportCalendarsDTO::class)
)
