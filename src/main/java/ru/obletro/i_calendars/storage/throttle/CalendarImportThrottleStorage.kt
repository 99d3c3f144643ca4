package ru.obletro.i_calendars.storage.throttle

import android.content.Context
import unnamed.DataStorage
import unnamed.KClassSerializer
import unnamed.PreferenceStore

/**
 * Persists CalendarImportThrottleDTO under preferences "calendar_import_throttle", key
 * "calendar_import_throttle_data".
 */
class CalendarImportThrottleStorage(
    context: Context
) : DataStorage<CalendarImportThrottleDTO> by PreferenceStore(
    name = "calendar_import_throttle",
    key = "calendar_import_throttle_data",
    context = context,
    defaultValue = CalendarImportThrottleDTO(),
    serializer = KClassSerializer(CalendarImportThrottleDTO::class)
)
