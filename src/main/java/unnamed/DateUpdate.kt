package unnamed

import java.time.LocalDate
import ru.obletro.i_analytics.data.AnalyticsEvent

/**
 * A date was picked in the flights search's calendar; it is sent as text in the shared date format.
 */
class DateUpdate(calendarDate: LocalDate) : AnalyticsEvent {

    override val key: String
        get() = "Flights_search_date_picker_select"

    override val params: Map<String, String> = mapOf("date" to LocalDateSerializer.formatter.format(calendarDate))
}
