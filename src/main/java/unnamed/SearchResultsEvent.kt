package unnamed

import java.time.LocalDate
import ru.obletro.i_analytics.data.AnalyticsEvent

/**
 * Flights were found: their count and date, and the flight code or the two airports searched.
 */
class SearchResultsEvent(flights: Int, date: LocalDate, params: Params) : AnalyticsEvent {

    sealed interface Params {
        class Flights(val searchQuery: String) : Params

        class Airports(val departureAirport: String, val arrivalAirport: String) : Params
    }

    override val key: String
        get() = "Flights_search_results_open"

    override val params: Map<String, String> = buildMap {
        put("count", flights.toString())
        put("date", LocalDateSerializer.formatter.format(date))
        when (params) {
            is Params.Flights -> {
                put("type", "flight")
                put("iata", params.searchQuery)
            }

            is Params.Airports -> {
                put("type", "airport")
                put("depIata", params.departureAirport)
                put("arrIata", params.arrivalAirport)
            }
        }
    }
}
