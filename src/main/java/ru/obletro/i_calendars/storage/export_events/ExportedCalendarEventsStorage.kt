package ru.obletro.i_calendars.storage.export_events

import android.content.Context
import unnamed.DataStorage
import unnamed.ExportedCalendarEventsDTO
import unnamed.KClassSerializer
import unnamed.PreferenceStore

/**
 * The calendar events inserted for flights and the flights kept out of the calendar, under
 * preferences "exported_calendar_events", key "exported_calendar_events_data".
 */
class ExportedCalendarEventsStorage(
    context: Context
) : DataStorage<ExportedCalendarEventsDTO> by PreferenceStore(
    name = "exported_calendar_events",
    key = "exported_calendar_events_data",
    context = context,
    defaultValue = ExportedCalendarEventsDTO(),
    serializer = KClassSerializer(ExportedCalendarEventsDTO::class)
)
